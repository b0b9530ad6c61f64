/*
 * Shows a side drawer of filter groups and turns the user's choices into filter values. Each group
 * in filters holds BrandsBean items whose check flags are flipped in place by the adapter's item
 * callback. Confirm reads those flags back by group key, stores ids and names in the public
 * fields, closes the drawer and passes everything to clickListener. Reset puts every group back on
 * its first item and restores the fields to their starting values without notifying anyone. The
 * fields keep their values between openings, so a later confirm starts from the last confirmed
 * state.
 */
package com.dorvidor.mashinam.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.mashinam.http.response.BrandsBean;
import com.dorvidor.mashinam.http.response.SellCarFilterBean;
import com.dorvidor.mashinam.ui.adapter.QiCheFenLeiAdapter4;
import com.dorvidor.mashinam.widget.IconFontTextView;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class QiCheTypePopup3 extends DrawerPopupView {
    public IconFontTextView closeView;
    public ShapeTextView resetView, confirmView;
    public RecyclerView recyclerView;
    public QiCheFenLeiAdapter4 adapter;
    public List<SellCarFilterBean> filters;
    /**
     * Last confirmed selection as strings; each id starts as "0" and reset restores "0", while
     * yearIds and colorIds hold comma-joined ids after a confirm.
     */
    public String identityId = "0", typeId = "0", brandId = "0", priceId = "0", yearIds = "0", capacityId = "0", colorIds = "0";
    public String typeName = "", priceName = "", brandName = "";
    /**
     * Shown as the hint of the reset button once the views are bound.
     */
    public String hint;


    /**
     * Only stores the data; views are bound and listeners attached later in onCreate.
     */
    public QiCheTypePopup3(@NonNull Context context, List<SellCarFilterBean> list, String hint) {
        super(context);
        filters = list;
        this.hint = hint;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558852;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(2131362629);
        closeView = findViewById(2131362819);
        confirmView = findViewById(2131363001);
        resetView = findViewById(2131362781);


        adapter = new QiCheFenLeiAdapter4(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Adapter rows are the filter groups, so a row index equals an index into filters.
        adapter.setData(filters);

        resetView.setHint(hint);

        // select is the group's index in filters and itemSelect the item's index inside that
        // group's data.
        adapter.setOnClickItem(new QiCheFenLeiAdapter4.OnClickItem() {
            @Override
            public void onClickLike(int select, int itemSelect) {
                // In multi-select groups the first item stands for "any" and excludes the others
                if (filters.get(select).ismSelect()) {
                    // Choosing the first item clears every item and then checks the first one
                    // again.
                    if (itemSelect == 0) {
                        for (int i = 0; i < filters.get(select).getData().size(); i++) {
                            filters.get(select).getData().get(i).setCheck(false);
                        }
                        filters.get(select).getData().get(0).setCheck(true);
                    } else {
                        // Any other item first clears the first one, then toggles itself.
                        filters.get(select).getData().get(0).setCheck(false);
                        if (!filters.get(select).getData().get(itemSelect).isCheck()) {
                            filters.get(select).getData().get(itemSelect).setCheck(true);
                        } else {
                            filters.get(select).getData().get(itemSelect).setCheck(false);
                            // After an uncheck, look for any other checked item past the first; if
                            // none is left, the first is checked again, so the group is never left
                            // with nothing checked. Example: items [first, A, B] with only A
                            // checked, tapping A clears A, finds nothing else, and re-checks the
                            // first.
                            boolean otherChecked = false;
                            for (int i = 0; i < filters.get(select).getData().size(); i++) {
                                if (filters.get(select).getData().get(i).isCheck() && i != 0) {
                                    otherChecked = true;
                                }
                            }
                            if (!otherChecked) {
                                filters.get(select).getData().get(0).setCheck(true);
                            }
                        }
                    }
                } else {
                    // Single-choice group: only the tapped item ends up checked. Example: tapping
                    // index 2 of four items leaves [false, false, true, false].
                    for (int i = 0; i < filters.get(select).getData().size(); i++) {
                        BrandsBean item = filters.get(select).getData().get(i);
                        if (i == itemSelect) {
                            item.setCheck(true);
                        } else {
                            item.setCheck(false);
                        }
                    }
                }
                // Only the touched group's row is redrawn.
                adapter.notifyItemChanged(select);
            }
        });


        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // yearIdList gathers the year ids and colorIdList the color ids. These are the
                // only multi-valued keys.
                List<String> yearIdList = new ArrayList<>();
                List<String> colorIdList = new ArrayList<>();
                // Groups are matched by key; a key not listed in the switch is skipped.
                for (int i = 0; i < filters.size(); i++) {
                    switch (filters.get(i).getKey()) {
                        case "brand":
                            // The loop does not stop at the first match, so if several items are
                            // checked the last one wins; with none checked, brandId and brandName
                            // keep their earlier values.
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    // Concatenating with "" turns the id into its string form.
                                    brandId = item.getId() + "";
                                    brandName = item.getName();
                                }
                            }
                            break;
                        case "type":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    typeId = item.getId() + "";
                                    typeName = item.getName();
                                }
                            }
                            break;
                        case "identity":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    identityId = item.getId() + "";
                                }
                            }
                            break;
                        case "capacity":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    capacityId = item.getId() + "";
                                }
                            }
                            break;
                        // Year and color collect every checked id instead of keeping one.
                        case "year":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    yearIdList.add(item.getId() + "");
                                }
                            }
                            break;
                        case "color":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    colorIdList.add(item.getId() + "");
                                }
                            }
                            break;
                        case "price":
                            for (int j = 0; j < filters.get(i).getData().size(); j++) {
                                BrandsBean item = filters.get(i).getData().get(j);
                                if (item.isCheck()) {
                                    priceId = item.getId() + "";
                                    priceName = item.getName();
                                }
                            }
                            break;
                    }
                }
                // TextUtils.join puts commas between the entries, so ["3", "5"] becomes "3,5" and
                // an empty list becomes "".
                yearIds = TextUtils.join(",", yearIdList);
                colorIds = TextUtils.join(",", colorIdList);
                // The drawer closes before the listener runs; clickListener must be set before
                // confirm is tapped, since it is called here with no null check.
                dismiss();
                clickListener.onClickListener(identityId, typeId, brandId, priceId, yearIds, capacityId, colorIds, typeName, brandName, priceName);
            }
        });
        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks item 0 of every group and clears the rest, matching the default that the
                // item callback keeps.
                for (int i = 0; i < filters.size(); i++) {
                    for (int j = 0; j < filters.get(i).getData().size(); j++) {
                        if (j == 0) {
                            filters.get(i).getData().get(0).setCheck(true);
                        } else {
                            filters.get(i).getData().get(j).setCheck(false);
                        }
                    }
                }
                // Every group may have changed, so the whole list is redrawn.
                adapter.notifyDataSetChanged();

                // Fields go back to their initial values; the listener hears about this only on
                // the next confirm.
                identityId = "0";
                typeId = "0";
                brandId = "0";
                priceId = "0";
                yearIds = "0";
                capacityId = "0";
                colorIds = "0";
                typeName = "";
                priceName = "";
                brandName = "";
            }
        });
        // Closing does not report anything and leaves the fields as they were.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public OnClickPopupListener clickListener;

    public void setOnClickListener(OnClickPopupListener listener) {
        this.clickListener = listener;
    }

    public interface OnClickPopupListener {
        /**
         * Arguments arrive in the same order as the fields confirm fills: ids first, then
         * typeName, brandName and priceName.
         */
        void onClickListener(String identityId, String typeId, String brandId, String priceId, String yearIds, String capacityId, String colorIds, String typeName, String brandName, String priceName);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
