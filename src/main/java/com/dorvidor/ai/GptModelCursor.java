/*
 * Writes GptModel records into an ObjectBox store. The Factory makes one cursor per transaction.
 * put() sends the strings and then the numbers as two parts of a single write, and stores the
 * assigned id back in the entity.
 */
package com.dorvidor.ai;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GptModelCursor extends Cursor<GptModel> {
  @Internal
  public static final class Factory implements CursorFactory<GptModel> {
    @Override
    public Cursor<GptModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new GptModelCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public static final GptModel_.GptModelIdGetter idGetter = GptModel_.__ID_GETTER;

  /**
   * Property ids come from GptModel_. A new stored field in GptModel needs an id here and an entry
   * in put().
   */
  public static final int __ID_parent_id = GptModel_.parent_id.id;
  public static final int __ID_ui_type = GptModel_.ui_type.id;
  public static final int __ID_role = GptModel_.role.id;
  public static final int __ID_content = GptModel_.content.id;
  public static final int __ID_from = GptModel_.from.id;
  public static final int __ID_org = GptModel_.org.id;
  public static final int __ID_isWriting = GptModel_.isWriting.id;
  public static final int __ID_writeIndex = GptModel_.writeIndex.id;

  public GptModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, GptModel_.__INSTANCE, boxStore);
  }

  @Override
  protected long getId(GptModel entity) {
    return idGetter.getId(entity);
  }

  @Override
  public long put(GptModel entity) {
    // A null string gets property id 0, which leaves that property out of the write instead of
    // storing a value.
    int __id1 = entity.role != null ? __ID_role : 0;
    int __id2 = entity.content != null ? __ID_content : 0;
    int __id3 = entity.from != null ? __ID_from : 0;
    int __id4 = entity.org != null ? __ID_org : 0;
    // PUT_FLAG_FIRST starts the write, and the call below with PUT_FLAG_COMPLETE finishes it, so
    // this order must be kept.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, entity.role, __id2, entity.content, __id3, entity.from, __id4, entity.org);
    // An entity id of 0 makes the store assign a new id, and any other value overwrites that
    // record; isWriting is stored as 1 or 0.
    long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_parent_id, entity.parent_id, __ID_ui_type, entity.ui_type, __ID_writeIndex, entity.writeIndex, __ID_isWriting, entity.isWriting ? 1 : 0);
    // Writing the id back means a later put of the same object updates its record instead of
    // adding one.
    entity.id = __assignedId;
    return __assignedId;
  }
}
