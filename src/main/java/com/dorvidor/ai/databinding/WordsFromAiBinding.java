/*
 * Binds the layout R.layout.n, whose root view is a single UIText held as rootText. inflate builds
 * the view tree and hands it to bind. bind rejects null and casts the root to UIText, which throws
 * ClassCastException for any other root type.
 */
package com.dorvidor.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.ai.R;
import com.dorvidor.ai.view.UIText;

public final class WordsFromAiBinding implements ViewBinding {

    @NonNull
    public final UIText rootText;

    private WordsFromAiBinding(@NonNull UIText rootText) {
        this.rootText = rootText;
    }

    @NonNull
    @Override
    public UIText getRoot() {
        return rootText;
    }

    @NonNull
    public static WordsFromAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordsFromAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the UIText; attaching to the parent is done
        // explicitly below.
        View root = inflater.inflate(R.layout.n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordsFromAiBinding bind(@NonNull View rootView) {
        // The null check is the only validation here, since there are no children to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails at this point if the layout's root is not a UIText.
        return new WordsFromAiBinding((UIText) rootView);
    }
}
