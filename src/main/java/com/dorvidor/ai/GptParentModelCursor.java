/*
 * ObjectBox cursor that writes GptParentModel objects, passing the title and content strings to
 * the native collect call and writing the resulting id back into the entity. Factory is what
 * GptParentModel_ hands the runtime so it can create these cursors for each transaction.
 */
package com.dorvidor.ai;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "GptParentModel".
 */
public final class GptParentModelCursor extends Cursor<GptParentModel> {
    public static final GptParentModel_.GptParentModelIdGetter idGetter = GptParentModel_.__ID_GETTER;

    public final static int __ID_title = GptParentModel_.title.id;
    public final static int __ID_content = GptParentModel_.content.id;

    public GptParentModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GptParentModel_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(GptParentModel entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(GptParentModel entity) {
        String title = entity.title;
        // A null string is sent with property id 0, so that slot is skipped instead of storing the
        // field.
        int __id = title != null ? __ID_title : 0;
        String content = entity.content;
        int __id5 = content != null ? __ID_content : 0;

        long id = collect313311(this.cursor, entity.id,
                3,
                __id, title, __id5, content,
                0, null,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Keeping the returned id means a second put of the same object updates its record rather
        // than adding a new one.
        entity.id = id;
        return id;
    }

    @Internal
    public static final class Factory implements CursorFactory<GptParentModel> {
        @Override
        public Cursor<GptParentModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GptParentModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
