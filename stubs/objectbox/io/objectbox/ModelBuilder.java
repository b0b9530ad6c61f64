// Stand-in for ObjectBox (io.objectbox) on Arm, where no ObjectBox native library is served: the members this app calls, written from its callers.
package io.objectbox;

/** The generated model definition; the stand-in takes the entities from EntityInfo, so the model is not kept. */
public class ModelBuilder {
    public EntityBuilder entity(String name) { return new EntityBuilder(this); }
    public void lastEntityId(int id, long uid) { }
    public void lastIndexId(int id, long uid) { }
    public void lastRelationId(int id, long uid) { }
    public byte[] build() { return new byte[0]; }

    public static class EntityBuilder {
        private final ModelBuilder model;

        EntityBuilder(ModelBuilder model) {
            this.model = model;
        }
        public EntityBuilder id(int id, long uid) { return this; }
        public EntityBuilder lastPropertyId(int id, long uid) { return this; }
        public EntityBuilder flags(int flags) { return this; }
        public PropertyBuilder property(String name, int type) { return new PropertyBuilder(); }
        public ModelBuilder entityDone() { return model; }
    }

    public static class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) { return this; }
        public PropertyBuilder flags(int flags) { return this; }
    }
}
