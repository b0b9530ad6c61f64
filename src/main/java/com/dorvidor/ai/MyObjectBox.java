package com.dorvidor.ai;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  public static void defineGptModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder gptModelBuilder = modelBuilder.c("GptModel");
    // The pair passed to f repeats the pair of writeIndex, the highest property (9); keep them
    // matching when properties change.
    gptModelBuilder.e(1, 3262463577327543537L).f(9, 5173428844661858263L);
    gptModelBuilder.d(1);

    ModelBuilder.PropertyBuilder idBuilder = gptModelBuilder.g("id", 6);
    // Marks id as the key; entity id and uid stay fixed once data is stored.
    idBuilder.d(1, 3646561457067473637L).c(1); // PK

    gptModelBuilder.g("parent_id", 6).d(2, 4738634558259414149L);

    gptModelBuilder.g("ui_type", 5).d(3, 5028525541485345318L);

    gptModelBuilder.g("role", 9).d(4, 4220017071800089240L);

    gptModelBuilder.g("content", 9).d(5, 2070783213414545639L);

    gptModelBuilder.g("from", 9).d(6, 547475900545699664L);

    gptModelBuilder.g("org", 9).d(7, 3656311249031209857L);


    gptModelBuilder.g("isWriting", 1).d(8, 1704147879326589725L);

    gptModelBuilder.g("writeIndex", 5).d(9, 5173428844661858263L);

    gptModelBuilder.c();
  }

  public static void defineGptParentModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder gptModelBuilder = modelBuilder.c("GptParentModel");
    // The pair passed to f repeats content's pair (3), the highest property here.
    gptModelBuilder.e(2, 5113066198638635706L).f(3, 6634451560527412910L);
    gptModelBuilder.d(1);

    ModelBuilder.PropertyBuilder idBuilder = gptModelBuilder.g("id", 6);
    idBuilder.d(1, 15396940519056541L).c(1); // PK

    gptModelBuilder.g("title", 9).d(2, 9101646276543999046L);

    gptModelBuilder.g("content", 9).d(3, 6634451560527412910L);

    gptModelBuilder.c();
  }

  public static BoxStoreBuilder createBoxStoreBuilder() {
    BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(createModelBytes());
    // Both generated entity classes must be registered, in step with the model bytes.
    boxStoreBuilder.i(GptModel_.__INSTANCE);
    boxStoreBuilder.i(GptParentModel_.__INSTANCE);
    return boxStoreBuilder;
  }

  public static byte[] createModelBytes() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Repeats GptParentModel's entity id and uid pair (2), the higher of the two entities.
    modelBuilder.d(2, 5113066198638635706L);
    modelBuilder.e(0, 0);
    modelBuilder.f(0, 0);
    defineGptModel(modelBuilder);
    defineGptParentModel(modelBuilder);
    return modelBuilder.a();
  }
}
