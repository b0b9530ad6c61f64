/*
 * Shows the records stored in the GptParentModel box as a selectable list in a left-side drawer,
 * and reports the chosen record id through OnclickListener. A chosen id of -1 means no stored
 * record is selected. The panel, the box handle, the adapter and every listener are built inside
 * the first addView call. Opening the drawer reloads the rows from the box, and sliding it shifts
 * and shrinks the main content. Deleting a record by long press also deletes the GptModel records
 * whose parent_id equals its id. Deleting all records empties both boxes.
 */
package com.dorvidor.ai;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvidor.ai.databinding.DrawerLeftLytBinding;
import com.dorvidor.ai.dialog.YesNoDialog;
import com.dorvidor.ai.util.DensityUtil;
import com.dorvidor.lang.LangManager;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drawer that inflates its left list panel the first time a child is added. Rows show parentBox
 * entries in the reverse of the order parentBox.getAll() gives them.
 */
public class AiDrawerLayout extends DrawerLayout {
    /**
     * Stays null until the first addView after AiContext.init; once it is set, later addView calls
     * skip the setup block.
     */
    public DrawerLeftLytBinding binding;
    public String logTag="AiDrawerLayout::";
    /**
     * Both this adapter and parentBox are assigned only during that first-addView setup, so
     * methods that use them need the drawer to have had a child added first.
     */
    public GptParentAdapter adapter;
    public Box<GptParentModel> parentBox;
    /**
     * May be null; every place that reports a selection checks it before calling.
     */
    public OnclickListener listener;
    public AiDrawerLayout(@NonNull Context context) {
        this(context,null);
    }

    public AiDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AiDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs for every child added, including children inflated from XML, and throws a
     * RuntimeException if AiContext.init has not run yet, so init must come before this view is
     * inflated.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if(AiContext.isInitialized()) {
            if (binding == null) {
                // The binding is assigned before its root is added, so the nested addView call
                // re-enters this override with binding already non-null and does not build the
                // panel a second time.
                binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.drawer_left_lyt, this, false);
                addView(binding.getRoot());
                // Locked closed means the user cannot swipe the drawer open; onDrawerOpened
                // unlocks it so it can be swiped shut, and onDrawerClosed locks it again.
                setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                //主界面不加遮罩颜色
                setScrimColor(Color.TRANSPARENT);
                parentBox = ObjectBox.getInstance(getContext()).boxFor(GptParentModel.class);
                addDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                        //设置主界面的缩放和平移
                        View mContent = null;
                        // The main content is taken as the last child that is not binding.panel;
                        // with a single child nothing is moved or scaled.
                        if (getChildCount() > 1) {
                            for (int i = 0; i < getChildCount(); i++) {
                                if (getChildAt(i) != binding.panel) {
                                    mContent = getChildAt(i);
                                }
                            }
                        }
                        if (mContent != null) {
                            mContent.setTranslationX(getResources().getDimensionPixelOffset(R.dimen.left_width) * slideOffset);
                            // The content shrinks by at most a tenth: slideOffset 0.5 gives scale
                            // 0.95, and a fully open drawer gives 0.9, while the shift equals
                            // left_width times slideOffset.
                            float scale = 1 - slideOffset / 10;
                            Log.d(logTag, "onDrawerSlide: scale=" + scale + "  slideOffset=" + slideOffset);
                            mContent.setScaleY(scale);
                            mContent.setScaleX(scale);
                        }
                        binding.panel.setAlpha(slideOffset);
                    }

                    @Override
                    public void onDrawerOpened(@NonNull View drawerView) {
                        setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        if(adapter != null){
                            // The rows are reversed from the order parentBox.getAll() returns. The
                            // selected position is checked against parentBox.count() before it indexes
                            // the reversed list.
                            List<GptParentModel> parents = parentBox.getAll();
                            // With an empty box the rows are left as they were.
                            if(parents.size()>0){
                                Collections.reverse(parents);
                                if(adapter.getSelectedPosition()<parentBox.count())
                                    parents.get(adapter.getSelectedPosition()).isSelect = true;
                                adapter.setNewData(parents);
                            }
                        }
                    }

                    @Override
                    public void onDrawerClosed(@NonNull View drawerView) {
                        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });
                binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GptParentAdapter(new ArrayList<>(),getContext());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The drawer closes after 200 ms, while the selection flags below change
                        // at once.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeDrawer(Gravity.LEFT);
                            }
                        },200);
                        GptParentModel item=null;
                        // Clears the flag on the previously selected row; any exception, such as a
                        // selected position past the end of the rows, is ignored so the new row is
                        // still marked.
                        try {
                            item = AiDrawerLayout.this.adapter.getData().get(AiDrawerLayout.this.adapter.getSelectedPosition());
                            item.isSelect = false;
                            AiDrawerLayout.this.adapter.setData(AiDrawerLayout.this.adapter.getSelectedPosition(),item);
                        }catch (Exception ex){

                        }
                        item = AiDrawerLayout.this.adapter.getData().get(position);
                        item.isSelect = true;
                        AiDrawerLayout.this.adapter.setData(position,item);
                        // Reports the stored id of the clicked row, not its position.
                        if(listener != null)listener.onChatSelected(item.id);
                    }
                });
                adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        // The id and the position are captured at long-press time, and the confirm
                        // handler uses both of them.
                        long id = AiDrawerLayout.this.adapter.getData().get(position).id;
                        final YesNoDialog dialog = new YesNoDialog(getContext(),"deleteGpt");
                        dialog.setItemClickListener(new YesNoDialog.OnItemClickListener() {
                            @Override
                            public void onConfirm() {
                                dialog.dismiss();
                                parentBox.remove(id);
                                AiDrawerLayout.this.adapter.remove(position);
                                Box historyBox = ObjectBox.getInstance(getContext()).boxFor(GptModel.class);
                                try {
                                    // Removes the GptModel records that belong to the deleted id;
                                    // a failure here is ignored, and by then the parent record and
                                    // its row are already gone.
                                    historyBox.query(GptModel_.parent_id.equal(id)).build().remove();
                                }catch (Exception ex){

                                }

                                if(listener != null){
                                    // After a delete the listener gets the id of the row at the
                                    // end of the list, or -1 when no rows remain.
                                    if(AiDrawerLayout.this.adapter.getData().size()>0){
                                        listener.onChatSelected(AiDrawerLayout.this.adapter.getData().get(AiDrawerLayout.this.adapter.getData().size()-1).id);
                                    }else {
                                        listener.onChatSelected(-1);
                                    }

                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        return true;
                    }
                });

                binding.container.setOnClickListener(v -> onNewClick(v));
                binding.icon.setOnClickListener(v -> onDeleteAllClick(v));
                binding.list.setAdapter(adapter);
                View empty = new View(getContext());
                // Adds a blank 100 dp footer so the last row can scroll up past the bottom edge.
                empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(getContext(),100)));
                adapter.setFooterView(empty);


                binding.title.setText(LangManager.getString(R.string.recordTitle));
                binding.subtitle.setText(LangManager.getString(R.string.recordSubtitle));

            }
        }else{
            // Thrown on the first child added when AiContext is not initialized, wrapped in a
            // RuntimeException.
            try {
                throw new Throwable("请Application里注册AiContext.init()");
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Reports -1 to the listener so it can start without a stored record; no record is created
     * here.
     */
    private void onNewClick(View v){
        closeDrawer(Gravity.LEFT);
        if(listener != null)listener.onChatSelected(-1);
    }
    private void onDeleteAllClick(View v){
        final YesNoDialog yesNoDialog = new YesNoDialog(getContext(),"deleteAllGpt");
        yesNoDialog.setItemClickListener(new YesNoDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                yesNoDialog.dismiss();
                // Deletes every parent record and every GptModel record, whatever its parent_id.
                parentBox.removeAll();
                Box historyBox = ObjectBox.getInstance(getContext()).boxFor(GptModel.class);
                try {
                    historyBox.removeAll();
                }catch (Exception ex){

                }
                adapter.setNewData(new ArrayList<>());

                if(listener != null)listener.onChatSelected(-1);
            }

            @Override
            public void onCancel() {
                yesNoDialog.dismiss();
            }
        });
        yesNoDialog.show();
    }
    /**
     * Returns the id shown in the first row, which is the last entry of getAll(), or -1 if the box
     * is not set yet or is empty; getAll() ids [3, 5, 8] give 8.
     */
    public long getParentId(){
        long id = -1;
        if(parentBox != null){
            if(parentBox.getAll().size()!= 0){
                List<GptParentModel> parents = parentBox.getAll();
                Collections.reverse(parents);
                id = parents.get(0).id;
            }
        }
        return id;

    }
    public void setOnclickListener(OnclickListener _listener){
        listener = _listener;
    }
    /**
     * Maps a record id to its row index in the reversed list, where getAll() ids [3, 5, 8] become
     * rows [8, 5, 3] and id 5 selects index 1; an id of -1, a missing box or an empty box selects
     * row 0.
     */
    public void setSyncParentId(long id){
        int index = 0;
        if(id != -1){
            if(parentBox!= null){
                if(parentBox.getAll().size()!= 0){
                    List<GptParentModel> parents = parentBox.getAll();
                    Collections.reverse(parents);
                    int i = 0;
                    for(;i<parents.size();i++){
                        if(id == parents.get(i).id){
                            break;
                        }
                    }
                    //没找到就不改选中项
                    if(i >= parents.size()){
                        return;
                    }
                    index = i;
                }
            }
        }
        // Needs the adapter built by addView; calling this before the first child is added reaches
        // a null adapter.
        adapter.setSelectedPosition(index);
    }
    /**
     * The id passed is a stored record id, or -1 for no record (new, or after deletions left
     * none).
     */
    public interface OnclickListener{
        public void onChatSelected(long id );
    }
}
