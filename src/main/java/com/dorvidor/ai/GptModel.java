/*
 * Holds one chat message as an ObjectBox entity, a commonmark Block and a list item. As a list
 * item, its type is ui_type: 0 when the role is "user" and 1 for any other role. parent_id ties
 * the message to a stored parent record, and the drawer deletes messages by that id.
 */
package com.dorvidor.ai;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import org.commonmark.node.Block;
import org.commonmark.node.Node;
import org.commonmark.node.Visitor;

@Entity
public class GptModel extends Block implements MultiItemEntity {
    @Id
    public long id;
    /**
     * Not stored; it must be rebuilt after a record is loaded.
     */
    @Transient
    public Node node;
    public long parent_id;
    public int ui_type = 0;
    public String from ="";
    public String org ="";
    public String role;
    public String content;
    public boolean isWriting = false;
    public int writeIndex = 0;//上次写到了哪个字符
    @Transient
    public int isPlaying = 0;
    @Transient
    public boolean isCopy= false;//是否复制

    public GptModel() {
    }

    public GptModel(String role, String content) {
        // A null role throws NullPointerException here, since equals is called on it.
        ui_type = (role.equals("user") ? 0 : 1);
        this.role = role;
        this.content = content;
    }

    public GptModel(String role, String content,String _from) {
        ui_type = (role.equals("user") ? 0 : 1);
        this.role = role;
        from = _from;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return ui_type;
    }

    @Override
    public String toString() {
        return "GptModel{" +
                "id=" + id +
                ", parent_id=" + parent_id +
                ", ui_type=" + ui_type +
                ", role='" + role + '\'' +
                ", content='" + content + '\'' +
                ", org='" + org + '\'' +
                ", isWriting=" + isWriting +
                ", writeIndex=" + writeIndex +
                '}';
    }

    @Override
    public void accept(Visitor visitor) {

    }
}
