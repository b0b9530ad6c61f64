package com.dorvidor.mashinam.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.response.AppInfo;
import com.hjq.base.BaseDialog;

/**
 * Offers a new version: its name, a download button that opens the download address in the
 * browser, and a close button. A forced update has no close button and cannot be cancelled.
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mNameView;
        private final TextView mUpdateView;
        private final TextView mCloseView;
        private boolean mForceUpdate;
        private String mDownloadUrl;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_update);
            mNameView = findViewById(R.id.tv_update_dialog_name);
            mUpdateView = findViewById(R.id.tv_update_dialog_update);
            mCloseView = findViewById(R.id.tv_update_dialog_close);
            setOnClickListener(mUpdateView, mCloseView);
        }

        /**
         * Takes the version name, forced flag and download address from the server's answer; the
         * setters below override them.
         */
        public Builder setAppInfo(AppInfo appInfo) {
            setVersionName(appInfo.getData().getVersionName());
            setForceUpdate(appInfo.getData().isForceUpdate());
            return setDownloadUrl(appInfo.getData().getUrl());
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            return setCancelable(!force);
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mCloseView) {
                dismiss();
            } else if (view == mUpdateView) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                if (!mForceUpdate) {
                    dismiss();
                }
            }
        }
    }
}
