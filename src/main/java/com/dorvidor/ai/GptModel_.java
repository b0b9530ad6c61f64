/*
 * Describes the GptModel entity to the ObjectBox runtime: its database name, entity id 1, nine
 * stored properties, the id property, an id getter and the factory that builds GptModelCursor
 * instances for transactions. The runtime reads these through the EntityInfo getters, and queries
 * and cursors refer to columns through the static Property constants. Static fields initialise top
 * to bottom, so __INSTANCE has to be declared above the Property constants, which take it as their
 * owning entity.
 */
package com.dorvidor.ai;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GptModel".
 */
public final class GptModel_ implements EntityInfo<GptModel> {

    public static final String __DB_NAME = "GptModel";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "GptModel";
    public static final Class<GptModel> __ENTITY_CLASS = GptModel.class;

    public static final CursorFactory<GptModel> __CURSOR_FACTORY = new GptModelCursor.Factory();

    @Internal
    static final GptModelIdGetter __ID_GETTER = new GptModelIdGetter();

    public static final GptModel_ __INSTANCE = new GptModel_();

    /**
     * Arguments are the owner, the ordinal (position in __ALL_PROPERTIES, 0 to 8), the property id
     * (1 to 9, which a cursor reads as Property.id), the Java type and the field name; only id
     * adds the isId flag and its database name.
     */
    public static final Property<GptModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GptModel> parent_id = new Property<>(__INSTANCE, 1, 2, long.class, "parent_id");
    public static final Property<GptModel> ui_type = new Property<>(__INSTANCE, 2, 3, int.class, "ui_type");
    public static final Property<GptModel> role = new Property<>(__INSTANCE, 3, 4, String.class, "role");
    public static final Property<GptModel> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");
    public static final Property<GptModel> from = new Property<>(__INSTANCE, 5, 6, String.class, "from");
    public static final Property<GptModel> org = new Property<>(__INSTANCE, 6, 7, String.class, "org");
    public static final Property<GptModel> isWriting = new Property<>(__INSTANCE, 7, 8, boolean.class, "isWriting");
    public static final Property<GptModel> writeIndex = new Property<>(__INSTANCE, 8, 9, int.class, "writeIndex");

    /**
     * Ordered by ordinal, so index i holds the property whose second constructor argument is i;
     * for example, index 7 is isWriting.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GptModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            parent_id,
            ui_type,
            role,
            content,
            from,
            org,
            isWriting,
            writeIndex
    };

    /**
     * The primary key is id, which the runtime uses to find the record when an object is put or
     * removed.
     */
    public static final Property<GptModel> __ID_PROPERTY = id;

    @Override
    public Property<GptModel>[] getAllProperties() {
        return __ALL_PROPERTIES; 
    }
    @Override
    public Property<GptModel> getIdProperty() {
        return __ID_PROPERTY; 
    }
    @Override
    public String getDbName() {
        return "GptModel"; 
    }
    @Override
    public Class<GptModel> getEntityClass() {
        return __ENTITY_CLASS; 
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID; 
    }
    @Override
    public String getEntityName() {
        return __ENTITY_NAME; 
    }
    @Override
    public CursorFactory<GptModel> getCursorFactory() {
        return __CURSOR_FACTORY; 
    }
    @Override
    public IdGetter<GptModel> getIdGetter() {
        return __ID_GETTER; 
    }

    @Internal
    public static final class GptModelIdGetter implements IdGetter<GptModel> {
        @Override
        public long getId(GptModel object) {
            return object.id;
        }
    }
}
