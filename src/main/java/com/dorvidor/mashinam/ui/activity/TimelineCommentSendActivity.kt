/*
 * Lets the user write a comment on a timeline item whose id comes from the launching intent, then
 * posts it to the server. onCreate reads that id before calling super.onCreate and finishes the
 * screen when the id is missing. initView binds the views, ties the send button's enabled state to
 * the text, and raises the keyboard after a short delay. initData wires the send button to the
 * request: a reply with code 1 returns RESULT_OK and closes the screen, and any other outcome
 * shows a toast and leaves the screen open.
 */
package com.dorvidor.mashinam.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvidor.mashinam.R
import com.dorvidor.mashinam.action.StatusAction
import com.dorvidor.mashinam.common.MyActivity
import com.dorvidor.mashinam.databinding.ActivityTimelineCommentSendBinding
import com.dorvidor.mashinam.http.model.HttpData
import com.dorvidor.mashinam.http.request.TimelineCommentSend
import com.dorvidor.mashinam.widget.HintLayout
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call

class TimelineCommentSendActivity : MyActivity(), StatusAction {
    companion object {
        const val BUNDLE_KEY_CONTENT_ID = "bk_id"
    }

    /**
     * Zero means no id was supplied, which onCreate treats as a reason to finish.
     */
    private var contentId: Int = 0

    lateinit var binding: ActivityTimelineCommentSendBinding

    override fun getLayoutId(): Int = R.layout.activity_timeline_comment_send

    override fun getHintLayout(): HintLayout = findViewById(R.id.hint_layout)

    override fun initView() {
        binding = ActivityTimelineCommentSendBinding.bind(findViewById(R.id.contentView))

        binding.editTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Both null and empty text disable sending, so an empty comment cannot be sent,
                // but a single space is enough to enable the button.
                binding.sendButton.isEnabled = !(s == null || s.isEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Show the keyboard once the screen has settled.
        MainScope().launch {
            delay(400)

            // MainScope is not cancelled with the activity, so this check stops the work if the
            // screen closed during the 400 ms wait.
            if (isFinishing || isDestroyed || window == null) {
                return@launch
            }

            binding.editTv.requestFocus()
            WindowInsetsControllerCompat(window, binding.editTv).show(
                WindowInsetsCompat.Type.ime()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is read before super.onCreate, so it is already set when the base setup runs.
        contentId = intent.getIntExtra(BUNDLE_KEY_CONTENT_ID, 0)

        super.onCreate(savedInstanceState)

        if (contentId == 0) {
            finish()
        }
    }

    override fun initData() {
        binding.sendButton.setOnClickListener {
            showDialog()

            EasyHttp.post(this)
                .api(
                    TimelineCommentSend().apply {
                        id = contentId
                        // The text is read when the button is clicked, not when the request is
                        // built earlier.
                        content = binding.editTv.text.toString()
                    }
                )
                .request(object : OnHttpListener<HttpData<Any>> {
                    override fun onSucceed(result: HttpData<Any>?) {
                        // A null result or any code other than 1 counts as failure and shows the
                        // server's message, or a fixed fallback text when there is none.
                        if (result == null || result.code != 1) {
                            toast(result?.msg ?: "未知错误，请稍后再试！")
                            return
                        }

                        setResult(RESULT_OK)

                        finish()
                    }

                    override fun onFail(e: java.lang.Exception?) {
                        toast("${e?.message} ，请稍后再试！")
                    }

                    override fun onEnd(call: Call?) {
                        // This runs after both success and failure, so the dialog from showDialog
                        // is always dismissed here.
                        hideDialog()
                    }
                })
        }
    }
}
