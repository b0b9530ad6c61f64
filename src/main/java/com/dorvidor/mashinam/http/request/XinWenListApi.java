/*
 * Describes a request to the news/list endpoint, carrying a category filter and a page number set
 * through chained setters that return this.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class XinWenListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "news/list";
    }
    private String cat_id;//类型筛选

    public XinWenListApi setCat_id(String cat_id) {
        this.cat_id = cat_id;
        return this;
    }
    private int page;
    public XinWenListApi setPage(int page) {
        this.page = page;
        return this;
    }
}
