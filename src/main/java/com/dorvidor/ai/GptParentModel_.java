/*
 * Describes the GptParentModel entity to the ObjectBox runtime: its database name, entity id 2,
 * three stored properties, the id property, an id getter and the factory for GptParentModelCursor.
 * GptParentModelCursor reads title.id and content.id from here and uses __ID_GETTER to read an
 * entity's key, so these property ids and the slots written in its put must agree. As in
 * GptModel_, __INSTANCE is declared before the Property constants because they take it as their
 * owner.
 */
package com.dorvidor.ai;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GptParentModel".
 */
public final class GptParentModel_ implements EntityInfo<GptParentModel> {

    public static final String __DB_NAME = "GptParentModel";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "GptParentModel";
    public static final Class<GptParentModel> __ENTITY_CLASS = GptParentModel.class;

    public static final CursorFactory<GptParentModel> __CURSOR_FACTORY = new GptParentModelCursor.Factory();

    @Internal
    static final GptParentModelIdGetter __ID_GETTER = new GptParentModelIdGetter();

    public static final GptParentModel_ __INSTANCE = new GptParentModel_();

    public static final Property<GptParentModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GptParentModel> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
    public static final Property<GptParentModel> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    @SuppressWarnings("unchecked")
    public static final Property<GptParentModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            title,
            content
    };

    public static final Property<GptParentModel> __ID_PROPERTY = id;

    @Override
    public Property<GptParentModel>[] getAllProperties() {
        return __ALL_PROPERTIES; 
    }
    @Override
    public Property<GptParentModel> getIdProperty() {
        return __ID_PROPERTY; 
    }
    @Override
    public String getDbName() {
        return "GptParentModel"; 
    }
    @Override
    public Class<GptParentModel> getEntityClass() {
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
    public CursorFactory<GptParentModel> getCursorFactory() {
        return __CURSOR_FACTORY; 
    }
    @Override
    public IdGetter<GptParentModel> getIdGetter() {
        return __ID_GETTER; 
    }

    @Internal
    public static final class GptParentModelIdGetter implements IdGetter<GptParentModel> {
        @Override
        public long getId(GptParentModel object) {
            // Returns the field as it is, so a new object that has not yet been put reads as 0.
            return object.id;
        }
    }
}
