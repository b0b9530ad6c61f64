/*
 * Describes two stored entities, GptModel and GptParentModel, to the ObjectBox ModelBuilder by
 * name, property type code, property id and uid, then turns that model into bytes.
 * createBoxStoreBuilder feeds those bytes to a BoxStoreBuilder and registers the matching
 * GptModel_ and GptParentModel_ entity info objects. The id and uid pairs given here are what
 * identify each entity and property in the model.
 */
package com.dorvidor.ai;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  public static void defineGptModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder gptModelBuilder = modelBuilder.entity("GptModel");
    // The pair passed to lastPropertyId repeats the pair of writeIndex, the highest property (9); keep them
    // matching when properties change.
    gptModelBuilder.id(1, 3262463577327543537L).lastPropertyId(9, 5173428844661858263L);
    gptModelBuilder.flags(1);

    ModelBuilder.PropertyBuilder idBuilder = gptModelBuilder.property("id", 6);
    idBuilder.id(1, 3646561457067473637L).flags(1); // PK

    gptModelBuilder.property("parent_id", 6).id(2, 4738634558259414149L);

    gptModelBuilder.property("ui_type", 5).id(3, 5028525541485345318L);

    gptModelBuilder.property("role", 9).id(4, 4220017071800089240L);

    gptModelBuilder.property("content", 9).id(5, 2070783213414545639L);

    gptModelBuilder.property("from", 9).id(6, 547475900545699664L);

    gptModelBuilder.property("org", 9).id(7, 3656311249031209857L);


    gptModelBuilder.property("isWriting", 1).id(8, 1704147879326589725L);

    gptModelBuilder.property("writeIndex", 5).id(9, 5173428844661858263L);

    gptModelBuilder.entityDone();
  }

  public static void defineGptParentModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder gptParentModelBuilder = modelBuilder.entity("GptParentModel");
    // The pair passed to lastPropertyId repeats content's pair (3), the highest property here.
    gptParentModelBuilder.id(2, 5113066198638635706L).lastPropertyId(3, 6634451560527412910L);
    gptParentModelBuilder.flags(1);

    ModelBuilder.PropertyBuilder idBuilder = gptParentModelBuilder.property("id", 6);
    idBuilder.id(1, 15396940519056541L).flags(1); // PK

    gptParentModelBuilder.property("title", 9).id(2, 9101646276543999046L);

    gptParentModelBuilder.property("content", 9).id(3, 6634451560527412910L);

    gptParentModelBuilder.entityDone();
  }

  public static BoxStoreBuilder createBoxStoreBuilder() {
    // Entity info objects are registered in the same order in which createModelBytes defines the
    // entities.
    BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(createModelBytes());
    boxStoreBuilder.entity(GptModel_.__INSTANCE);
    boxStoreBuilder.entity(GptParentModel_.__INSTANCE);
    return boxStoreBuilder;
  }

  public static byte[] createModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // lastEntityId repeats GptParentModel's pair (2), the highest entity id defined below.
    modelBuilder.lastEntityId(2, 5113066198638635706L);
    // Neither entity defines an index or a relation, so both of these last ids are passed as 0.
    modelBuilder.lastIndexId(0, 0);
    modelBuilder.lastRelationId(0, 0);
    defineGptModel(modelBuilder);
    // Both entities must be defined on this builder before build turns the model into bytes.
    defineGptParentModel(modelBuilder);
    return modelBuilder.build();
  }
}
