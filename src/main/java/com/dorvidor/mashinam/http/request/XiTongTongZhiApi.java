/*
 * Requests one page of SysNotice/list with page and psize, both ints that are sent as 0 if their
 * setters are not called.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class XiTongTongZhiApi implements IRequestApi {

    @Override
    public String getApi() {
        return "SysNotice/list";
    }


    private int page;
    private int psize;

    public XiTongTongZhiApi setPage(int page) {
        this.page = page;
        return this;
    }

    public XiTongTongZhiApi setPsize(int psize) {
        this.psize = psize;
        return this;
    }

}
