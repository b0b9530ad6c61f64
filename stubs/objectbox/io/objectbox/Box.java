// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The rows of one entity: property id to value, by object id, kept in <dbName>.json in the store's
 * directory. put goes through the entity's generated cursor, whose collect calls hand over the values.
 */
public class Box<T> {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    static final class Table {
        long lastId;
        TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    }

    private final BoxStore store;
    private final EntityInfo<T> info;
    private final File file;
    /**
     * All rows of the entity are held in memory and loaded whole from the JSON file when the box
     * is made, unlike ObjectBox, which reads objects from its database as they are asked for.
     */
    private Table table = new Table();

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        file = new File(store.directory, info.getDbName() + ".json");
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                table = GSON.fromJson(in, Table.class);
            } catch (Exception e) {
                throw new RuntimeException("cannot read " + file, e);
            }
        }
    }

    public long put(T entity) {
        synchronized (store) {
            long id = info.getCursorFactory().createCursor(null, 0, store).put(entity);
            save();
            return id;
        }
    }

    /** Called by the cursor's last collect call: id 0 gets the next id. */
    long putRow(long id, Map<Integer, Object> row) {
        if (id == 0) id = table.lastId + 1;
        table.lastId = Math.max(table.lastId, id);
        table.rows.put(id, row);
        return id;
    }

    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = table.rows.get(id);
            return row == null ? null : read(id, row);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> e : table.rows.entrySet()) all.add(read(e.getKey(), e.getValue()));
            return all;
        }
    }

    public long count() {
        synchronized (store) {
            return table.rows.size();
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            boolean removed = table.rows.remove(id) != null;
            save();
            return removed;
        }
    }

    public void removeAll() {
        synchronized (store) {
            table.rows.clear();
            save();
        }
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    /**
     * Each put, remove and removeAll rewrites the whole JSON file, with no transaction to roll
     * back if writing fails, unlike ObjectBox, which commits changes to its native database inside
     * a transaction.
     */
    private void save() {
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(table, out);
        } catch (Exception e) {
            throw new RuntimeException("cannot write " + file, e);
        }
    }

    /** A new entity from its no-arg constructor, its fields set by the property names. */
    private T read(long id, Map<Integer, Object> row) {
        try {
            Class<T> type = info.getEntityClass();
            T entity = type.getDeclaredConstructor().newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object value = p.isId ? (Object) id : row.get(p.id);
                if (value == null) continue;
                Field f = type.getDeclaredField(p.name);
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (t == long.class || t == Long.class) f.set(entity, ((Number) value).longValue());
                else if (t == int.class || t == Integer.class) f.set(entity, ((Number) value).intValue());
                else if (t == boolean.class || t == Boolean.class) f.set(entity, ((Number) value).longValue() != 0);
                else if (t == float.class || t == Float.class) f.set(entity, ((Number) value).floatValue());
                else if (t == double.class || t == Double.class) f.set(entity, ((Number) value).doubleValue());
                else f.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
