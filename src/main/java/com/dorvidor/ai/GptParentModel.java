/*
 * ObjectBox entity for a titled content entry, with a generated id and an in-memory selection
 * flag.
 */
package com.dorvidor.ai;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class GptParentModel {
    @Id
    public long id;
    public String title = "";
    public String content = "";

    /**
     * Not stored, so loaded objects start unselected.
     */
    @Transient
    public boolean isSelect = false;

    public GptParentModel() {
    }

    public GptParentModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
