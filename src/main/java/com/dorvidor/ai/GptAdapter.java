/*
 * Binds a list of GptModel items to a RecyclerView with two item types: type 0 shows a user's text
 * and avatar, and every other type renders reply markdown through one Markwon instance into a
 * stack of child views. renderContent parses the markdown and reduces it to top-level nodes. Each
 * fenced code block, table and other block gets its own inflated layout, and a footer layout is
 * added last. A Handler-driven typing effect shares writingView, writing and updateCount with
 * renderContent: updateEditData reveals rendered text one character at a time, and typingRunnable
 * blinks a "|" cursor. Copy feedback runs one ValueAnimator twice, once to show the copied state
 * and again to restore the normal state.
 */
package com.dorvidor.ai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvidor.ai.databinding.AdapterNodeBinding;
import com.dorvidor.ai.databinding.AdapterNodeCodeBlockBinding;
import com.dorvidor.ai.databinding.AdapterNodeTableBlockBinding;
import com.dorvidor.ai.databinding.WordsFromAiBinding;
import com.dorvidor.ai.markwon.OrderedListItemSpan;
import com.dorvidor.ai.markwon.TableBorderDrawable;
import com.dorvidor.ai.round.CircleImageView;
import com.dorvidor.ai.util.DensityUtil;
import com.dorvidor.ai.util.MyTxtUtil;
import com.dorvidor.ai.util.RomUtil;
import com.dorvidor.ai.util.SharedPreferencesUtils;
import com.dorvidor.lang.LangManager;
import com.dorvidor.utils.AppConfigUtils;
import com.dorvidor.utils.config.AppConfig;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonReducer;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tables.Table;
import io.noties.markwon.ext.tables.TableAwareMovementMethod;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableScheduler;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;
import io.noties.markwon.movement.MovementMethodPlugin;
import io.noties.markwon.recycler.table.TableEntryPlugin;
import io.noties.markwon.syntax.Prism4jThemeDarkula;
import io.noties.markwon.syntax.SyntaxHighlightPlugin;
import io.noties.markwon.utils.NoCopySpannableFactory;
import io.noties.prism4j.Prism4j;

import java.util.List;
import java.util.concurrent.Executors;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;

public class GptAdapter extends BaseMultiItemQuickAdapter<GptModel, BaseViewHolder> {
    /**
     * Created lazily by getInflater and reused when table cells are inflated.
     */
    public LayoutInflater inflater;
    public Markwon markwon;
    /**
     * Set to MarkwonReducer.directChildren() in the constructor, so renderContent receives the
     * document's top-level block nodes one by one.
     */
    public MarkwonReducer reducer;
    /**
     * Called at most once per registration: renderContent invokes it, then clears it on its next
     * run.
     */
    public OnWriteListener onWriteListener;
    /**
     * TextView whose text the cursor runnable keeps editing; once it is null, typingRunnable stops
     * rescheduling itself at its next tick.
     */
    public AppCompatTextView writingView;
    public ScrollListener scrollListener;
    /**
     * True while updateEditData is still revealing characters; set false when the reveal passes
     * the end or when renderContent finishes a pending write.
     */
    public boolean writing = false;
    /**
     * Incremented each time updateEditData completes a reveal; in this class it is only logged.
     */
    public int updateCount = 0;

    public GptAdapter(@Nullable List<GptModel> data, Context context) {
        super(data);
        // convert treats view type 0 as its own case, and the default branch handles type 1 and
        // any other type.
        addItemType(0, R.layout.i);
        addItemType(1, R.layout.h);
        if (markwon == null) {
            // The Prism4j grammars found through GrammarLocatorDef feed SyntaxHighlightPlugin
            // below, which colors fenced code with the Darkula theme.
            final Prism4j prism4j = new Prism4j(new GrammarLocatorDef());
            markwon = Markwon.builder(context)
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
                            // 为有序列表和无序列表使用自定义SpanFactory
                            builder.setFactory(ListItem.class, new SpanFactory() {
                                @Nullable
                                @Override
                                public Object getSpans(@NonNull final MarkwonConfiguration configuration,
                                                @NonNull final RenderProps props) {
                                    final Object span;
                                    // 检查当前ListItem类型（有序或无序）
                                    if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
                                        // 无序列表使用BulletListItemSpan
                                        span = new BulletListItemSpan(
                                                configuration.theme(),
                                                CoreProps.BULLET_LIST_ITEM_LEVEL.require(props) // 嵌套级别
                                        );
                                    } else {
                                        // 有序列表使用自定义OrderedListItemSpan
                                        String value = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props));
                                        // The ordered item number is turned into its decimal text,
                                        // for example 3 becomes "3", and OrderedListItemSpan draws
                                        // it.
                                        span = new OrderedListItemSpan(configuration.theme(), value);
                                    }
                                    return span;
                                }
                            });
                            super.configureSpansFactory(builder);
                        }
                    })
                    .usePlugin(LinkifyPlugin.create())
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
                    .usePlugin(MarkwonInlineParserPlugin.create())
                    // 使用plugin机制配置
                    .usePlugin(JLatexMathPlugin.create(14, new JLatexMathPlugin.BuilderConfigure() {
                        @Override
                        public void configureBuilder(@NonNull JLatexMathPlugin.Builder builder) {
                            // inlinesEnabled turns on inline formulas, and blocksLegacy together
                            // with blocksEnabled turns on block formulas.
                            builder.inlinesEnabled(true)
                                    .blocksLegacy(true)
                                    .blocksEnabled(true)
                                    .errorHandler(new JLatexMathPlugin.ErrorHandler() {
                                        @Nullable
                                        @Override
                                        public Drawable handleError(@NonNull String latex, @NonNull Throwable error) {
                                            // A formula that fails to render is logged with its
                                            // source and exception, and null is returned in place
                                            // of a replacement drawable.
                                            Log.e(TAG, "LaTeX not rendered: " + latex, error);
                                            return null;
                                        }
                                    })
                                    .executorService(Executors.newCachedThreadPool());
                        }
                    }))
                    .usePlugin(SyntaxHighlightPlugin.create(prism4j, Prism4jThemeDarkula.create()))
                    .usePlugin(ImagesPlugin.create())
                    .usePlugin(GlideImagesPlugin.create(context))
                    .usePlugin(GlideImagesPlugin.create(new GifGlideStore(Glide.with(context))))
                    .usePlugin(TableEntryPlugin.create(context))
                    .usePlugin(TaskListPlugin.create(context))
                    .usePlugin(StrikethroughPlugin.create())
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
                            // 为Link节点使用自定义SpanFactory
                            builder.appendFactory(Link.class, new SpanFactory() {
                                @Override
                                public Object getSpans(@NonNull final MarkwonConfiguration configuration,
                                                @NonNull final RenderProps props) {
                                    // The night mode preference is read each time a link span is
                                    // created, so link color follows the setting at render time
                                    // ("1" selects the night color).
                                    return new ForegroundColorSpan(
                                            Color.parseColor(SharedPreferencesUtils.getNightMode(context).equals("1") ? "#00aeff" : "#0000ff")
                                    );
                                }
                            });
                        }
                    })
                    .build();

        }
        if (reducer == null)
            reducer = MarkwonReducer.directChildren();

    }

    /**
     * Copies the trimmed text of the code label to the clipboard, then plays the header-style
     * feedback on the code button text and icon.
     */
    private void copyCode(AdapterNodeCodeBlockBinding codeBlockContainer, final View view) {
        MyTxtUtil.copyToClipboard(codeBlockContainer.label.getText().toString().trim());
        animateCopyFeedback(codeBlockContainer.code, codeBlockContainer.icon, true);

    }

    /**
     * Shrinks a table view to exactly rows by columns: extra rows are removed, then extra cells in
     * each kept row. Example: with 5 rows and rows = 3, removeViews(3, 2) drops the rows at
     * indices 3 and 4. The table must already hold at least rows children, because getChildAt is
     * cast and used without a null check; getOrCreateRow ensures this inside renderContent.
     */
    public static void trimTable(@NonNull TableLayout nativeTable, int rows, int columns) {

        int tableRows = nativeTable.getChildCount();
        if (tableRows > rows) {

            // remove all extra rows
            nativeTable.removeViews(rows, tableRows - rows);
        }

        TableRow nativeRowView;
        for (int i = 0; i < rows; i++) {
            nativeRowView = (TableRow) nativeTable.getChildAt(i);
            int rowColumns = nativeRowView.getChildCount();

            if (rowColumns > columns) {
                // remove all extra columns
                nativeRowView.removeViews(columns, rowColumns - columns);
            }
        }
    }

    /**
     * Clears contentLayout and rebuilds it from the item's markdown, one child view per top-level
     * node, then adds the footer. org true renders item.org and false renders item.content; the
     * raw toggle in convert uses true.
     */
    @SuppressLint("WrongConstant")
    public void renderContent(LinearLayout contentLayout, GptModel item, boolean org) {
        contentLayout.removeAllViews();
        Log.d(TAG, "isWriting=" + writing + "  " + updateCount);
        final List<Node> nodes = reducer.reduce(markwon.parse(org ? item.org : item.content));
        // Runs before any node is laid out, so a pending write ends here: the cursor stops, the
        // listener fires once and is dropped, and the writing state resets.
        if (onWriteListener != null) {
            stopTyping();
            onWriteListener.onWriteFinished();
            onWriteListener = null;
            writingView = null;
            writing = false;
        }

        for (int i = 0; i < nodes.size(); i++) {
            final Node node = nodes.get(i);

            if (node instanceof FencedCodeBlock) {
                // The code layout is inflated without attaching to the parent and then added
                // explicitly; tapping its code view copies the label's text.
                final AdapterNodeCodeBlockBinding codeBlockContainer = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.b, contentLayout, false);
                codeBlockContainer.code.setOnClickListener((v) -> copyCode(codeBlockContainer, v));
                contentLayout.addView(codeBlockContainer.getRoot());
                // Only this one node is rendered, and setParsedMarkdown applies the resulting
                // spans to the label.
                markwon.setParsedMarkdown(codeBlockContainer.label, markwon.render(node));
            } else if (node instanceof TableBlock) {
                // The cursor loop stops when a table is laid out, so the blinking cursor does not
                // keep editing writingView from an earlier text block.
                stopTyping();
                // This rendering is used only for the log line below; the cells are filled from
                // Table.parse.
                Spanned render = markwon.render(node);
                Log.d(TAG, "render: " + render);
                // Table.parse turns the TableBlock into rows, and each row carries its cells and a
                // header flag.
                Table table = Table.parse(markwon, (TableBlock) node);
                Log.d(TAG, "rows: " + table.toString());
                List<Table.Row> rows = table.rows();
                AdapterNodeTableBlockBinding tableBlockContainer = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.c, contentLayout, false);

                contentLayout.addView(tableBlockContainer.getRoot());
                final TableLayout tableLayout = tableBlockContainer.table;
                // 10dp converted to pixels, applied as padding on all four sides of every cell.
                final int cellPadding = (int) DensityUtil.dpToPx(mContext, 10);
                // A border width of 0 removes the table's background drawable.
                setCellBorder(tableLayout, 0, 0);
                int rowsCount = rows.size();
                // The column count comes from the first row only. Every later row must have at
                // least that many columns, or row.columns().get(col) throws.
                int colCount = 0;
                if (rowsCount > 0) {
                    colCount = rows.get(0).columns().size();
                }
                // The night mode preference is read once per table and used for every row color
                // below.
                boolean nightMode = SharedPreferencesUtils.getNightMode(mContext).equals("1");
                for (int rowNum = 0; rowNum < rowsCount; rowNum++) {
                    final Table.Row row = rows.get(rowNum);
                    // getOrCreateRow appends TableRows until index rowNum exists, so rows are
                    // created on demand.
                    final View rowView = getOrCreateRow(tableLayout, rowNum);

                    for (int col = 0; col < colCount; col++) {
                        final Table.Column column = row.columns().get(col);
                        final TextView textView = getOrCreateCell(tableLayout, rowNum, col);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                        }

                        // Cells whose text is only digits are centered. "123" is centered, "12.5"
                        // is not because of the dot, and an empty cell counts as numeric.
                        if (isNumeric(column.content().toString())) {
                            textView.setGravity(Gravity.CENTER);
                        }
                        // Header cells are drawn bold through the paint's fake bold flag, without
                        // changing the typeface.
                        textView.getPaint().setFakeBoldText(row.header());

                        if (cellPadding > 0) {
                            textView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
                        }

                        // ensure that borders are 0px initially
                        setCellBorder(textView, 0, 0);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.e));
                        markwon.setParsedMarkdown(textView, column.content());
                    }

                    // Header rows get a header color; other rows alternate by index, with odd
                    // indices transparent and even indices shaded. Example: header at 0, then row
                    // 1 is transparent and row 2 is shaded.
                    final int c;
                    if (row.header()) {
                        c = Color.parseColor(nightMode ? "#00aeff" : "#c3e1ff");
                    } else {
                        if (rowNum % 2 == 1) {//奇行数
                            c = Color.TRANSPARENT;
                        } else {//偶行数
                            c = Color.parseColor(nightMode ? "#252525" : "#eef1f5");
                        }
                    }
                    rowView.setBackgroundColor(c);
                }
                // Drops any rows or cells beyond the parsed size that the table layout already
                // held.
                trimTable(tableLayout, rowsCount, colCount);
            } else {
                // All other nodes, such as paragraphs, headings and lists, go into a plain text
                // layout.
                final AdapterNodeBinding textBlockContainer = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.a, contentLayout, false);
                contentLayout.addView(textBlockContainer.getRoot());
                // While the item is writing, each text block in turn becomes writingView, so the
                // last text node in the reply ends up carrying the cursor.
                if (item.isWriting) {
                    writingView = textBlockContainer.text;
                    startTyping();
                }
                Spanned render = markwon.render(node);
                // Text reads right to left when item.from equals "ug", and left to right
                // otherwise.
                textBlockContainer.text.setTextDirection(item.from.equals("ug") ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
                // A reply that renders to "..." shows three spaces instead of the dots.
                if (render.toString().equals("...")) {
                    textBlockContainer.text.setText("   ");
                } else {
                    textBlockContainer.text.setText(render);
                    // Schedules the AsyncDrawables in the text, such as images, so they load and
                    // redraw this TextView.
                    AsyncDrawableScheduler.schedule(textBlockContainer.text);
                }
            }
        }


        // The footer layout always comes after all node views.
        final WordsFromAiBinding wordsFromAiBinding = WordsFromAiBinding.inflate(LayoutInflater.from(mContext), contentLayout, false);
        contentLayout.addView(wordsFromAiBinding.getRoot());
    }


    /**
     * Type 0 shows the user's text and an avatar. All other types show the reply: action buttons,
     * labels, play state, the raw toggle and the rendered content.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void convert(BaseViewHolder holder, GptModel item) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.k0, item.content);
                // Logged-in users see their avatar loaded with Glide and the tint cleared;
                // otherwise a default drawable is shown with a tint.
                if (AiContext.isLoggedIn()) {
                    Glide.with(mContext).load(AiContext.getAvatarUrl()).into((ImageView) holder.getView(R.id.o0));
                    ((ImageView) holder.getView(R.id.o0)).setColorFilter(Color.TRANSPARENT);
                } else {
                    ((ImageView) holder.getView(R.id.o0)).setColorFilter(ContextCompat.getColor(mContext, R.color.e));
                    holder.setImageResource(R.id.o0, R.drawable.e);
                }
                break;
            default:
                // isCopy is a one-shot flag: it is cleared before animating, so a later rebind
                // does not replay the feedback.
                if (item.isCopy) {
                    item.isCopy = false;
                    animateCopyFeedback(holder.getView(R.id.v), holder.getView(R.id.u), false);
                }
                LinearLayout contentLayout = holder.getView(R.id.z);
                LinearLayout rawContainer = holder.getView(R.id.B);
                // These child clicks are passed to the adapter's item-child click listener rather
                // than being handled here.
                holder.addOnClickListener(R.id.e);
                holder.addOnClickListener(R.id.j);
                holder.addOnClickListener(R.id.l);
                holder.addOnClickListener(R.id.i);
                //调整文字
                holder.setText(R.id.v, LangManager.getString(R.string.i));
                // Labels are fetched from LangManager on every bind, so they follow the current
                // app language.
                holder.setText(R.id.m0, LangManager.getString(R.string.w));
                holder.setText(R.id.n0, LangManager.getString(R.string.u));

                // setVisible with false makes these views INVISIBLE, keeping their space while the
                // reply is still being written.
                holder.setVisible(R.id.g, !item.isWriting);
                holder.setVisible(R.id.l, !item.isWriting);

                // Toggles the raw markdown view: opening renders item.org into rawContainer, and
                // closing hides it and removes its children, so every opening re-renders.
                holder.getView(R.id.k).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rawContainer.getVisibility() == View.VISIBLE) {
                            rawContainer.setVisibility(View.GONE);
                            rawContainer.removeAllViews();
                        } else {
                            rawContainer.setVisibility(View.VISIBLE);
                            renderContent(rawContainer, item, true);
                        }
                    }
                });
                //播放按钮
                holder.getView(R.id.U).setVisibility(item.isPlaying == 2 ? View.VISIBLE : View.GONE);
                // isPlaying == 2 swaps which of the two play views is visible, and any non-zero
                // value changes the label text, the colors and the selected state.
                holder.getView(R.id.F).setVisibility(item.isPlaying != 2 ? View.VISIBLE : View.GONE);
                ((TextView) holder.getView(R.id.l0)).setTextColor(ContextCompat.getColor(mContext, item.isPlaying != 0 ? R.color.g : R.color.e));
                ((TextView) holder.getView(R.id.l0)).setText(LangManager.getString(item.isPlaying != 0 ? R.string.p : R.string.n));
                ((ImageView) holder.getView(R.id.F)).setColorFilter(ContextCompat.getColor(mContext, item.isPlaying != 0 ? R.color.g : R.color.e));
                holder.getView(R.id.j).setSelected(item.isPlaying != 0);

                // Background depends on night mode; padding is 15dp on the start side and 10dp on
                // the other three sides.
                contentLayout.setBackgroundResource(SharedPreferencesUtils.getNightMode(mContext).equals("1") ? R.mipmap.b : R.mipmap.c);
                contentLayout.setPadding(
                        (int) DensityUtil.dpToPx(mContext, 15),
                        (int) DensityUtil.dpToPx(mContext, 10),
                        (int) DensityUtil.dpToPx(mContext, 10),
                        (int) DensityUtil.dpToPx(mContext, 10)
                );
                // Rendering on every bind also finishes any pending write listener, through
                // renderContent.
                renderContent(contentLayout, item, false);

                // EMUI devices get a different drawable in this CircleImageView.
                if (RomUtil.isEmui()) ((CircleImageView) holder.getView(R.id.A)).setImageResource(R.drawable.k);
                else ((CircleImageView) holder.getView(R.id.A)).setImageResource(R.drawable.h);

                // With the remote shows flag on and language "zh", setGone(R.id.l, false) hides l
                // entirely and i is shown only when not writing. Otherwise l is visible when not
                // writing (invisible while writing) and i is gone.
                AppConfig config = AppConfigUtils.Companion.getInstance(mContext).getConfig();
                String lang = SharedPreferencesUtils.getLanguage(mContext);
                if (config.getShows().getEnabled() && lang.equals("zh")) {
                    holder.setGone(R.id.l, false);
                    holder.setGone(R.id.i, !item.isWriting);
                } else {

                    holder.setVisible(R.id.l, !item.isWriting);
                    holder.setGone(R.id.i, false);
                }
                break;
        }
    }

    /**
     * Plays two fades on the same animator. Pass one takes alpha from 1 to 0 and back to 1 over
     * 500 ms and switches text and icon to the copied state near zero. After a 2000 ms delay, pass
     * two switches them back, so the whole effect lasts about 3 seconds. isHeader picks fixed
     * English labels and header colors instead of localized strings.
     */
    public final void animateCopyFeedback(TextView textView, ImageView ico, boolean isHeader) {
        final ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        animator.setFloatValues(1, 0, 1);
        // Single-element arrays let the anonymous listeners below change these flags.
        final boolean[] copied = {false};
        final boolean[] showed = {false};

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                final Float v = (Float) animator.getAnimatedValue();
                textView.setAlpha(v);
                ico.setAlpha(v);
                //小于0.1f时显示状态
                if (v < 0.1f && !showed[0]) {
                    showed[0] = true;
                    // The first pass (copied false) shows "Copied" for headers, or R.string.A
                    // otherwise; the second pass restores "Copy Code", or R.string.i.
                    textView.setText(isHeader ? copied[0] ? "Copy Code" : "Copied" : LangManager.getString(copied[0] ? R.string.i : R.string.A));
                    textView.setTextColor(ContextCompat.getColor(mContext, copied[0] ? isHeader ? R.color.t : R.color.e : R.color.g));
                    ico.setImageResource(copied[0] ? R.drawable.c : R.drawable.d);
                    ico.setColorFilter(ContextCompat.getColor(mContext, copied[0] ? isHeader ? R.color.t : R.color.e : R.color.g));
                }
            }

        });
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The second end sees copied already true and returns, so the animator runs
                // exactly twice.
                if (copied[0])
                    return;
                copied[0] = true;
                showed[0] = false;
                // The same animator instance is restarted, so the start delay applies only to the
                // second pass.
                animator.setStartDelay(2000);
                animator.start();
            }
        });
        animator.start();


    }

    /**
     * Caches the inflater from the first context passed in; later calls return that one whatever
     * context they pass.
     */
    public final LayoutInflater getInflater(@NonNull Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    @NonNull
    public final TableRow getOrCreateRow(@NonNull TableLayout table, int rowNumber) {

        final int rows = table.getChildCount();
        if (rowNumber >= rows) {

            final Context context = table.getContext();
            int diff = rowNumber - rows + 1;
            while (diff > 0) {
                table.addView(new TableRow(context));
                diff -= 1;
            }
        }

        return (TableRow) table.getChildAt(rowNumber);
    }

    /**
     * A width of 0 clears the whole background, including any row color set earlier. Otherwise an
     * existing TableBorderDrawable is updated in place, or a new one replaces whatever background
     * was there.
     */
    public final void setCellBorder(@NonNull View view, @Px int borderWidth, @ColorInt int borderColor) {
        if (borderWidth == 0) {
            view.setBackground(null);
        } else {
            final Drawable drawable = view.getBackground();
            if (!(drawable instanceof TableBorderDrawable)) {
                TableBorderDrawable tableBorderDrawable = new TableBorderDrawable();
                tableBorderDrawable.setBorder(borderWidth, borderColor);
                view.setBackground(tableBorderDrawable);
            } else {
                TableBorderDrawable tableBorderDrawable = (TableBorderDrawable) drawable;
                tableBorderDrawable.setBorder(borderWidth, borderColor);
            }
        }
    }

    @NonNull
    public final TextView getOrCreateCell(@NonNull TableLayout table, int row, int cell) {
        ViewGroup rowView = getOrCreateRow(table, row);
        int cellInRow = rowView.getChildCount();
        if (cell >= cellInRow) {
            LayoutInflater inflater = getInflater(table.getContext());
            int diff = cell - cellInRow + 1;
            while (diff > 0) {
                final View cellView = inflater.inflate(R.layout.a, rowView, false);
                ViewGroup.LayoutParams layoutParams = cellView.getLayoutParams();
                if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }

                final TextView tv = cellView.findViewById(R.id.h0);
                // NoCopySpannableFactory makes the TextView keep the Spannable it is given instead
                // of copying it, so spans that Markwon updates later still reach the view.
                tv.setSpannableFactory(NoCopySpannableFactory.getInstance());
                rowView.addView(tv);
                diff -= 1;
            }
        }

        return rowView.getChildAt(cell).findViewById(R.id.h0);
    }


    /**
     * Scans from the last character to the first and returns false at the first non-digit.
     * Character.isDigit also accepts non-ASCII digits, "-5" returns false, and an empty string
     * returns true because the loop never runs.
     */
    public boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isWriting() {
        return writing;
    }

    /**
     * Glide store for Markwon images: it loads each AsyncDrawable's destination as a Drawable and
     * starts it if it is Animatable. cancel clears the Glide target for a drawable that is no
     * longer shown.
     */
    public static class GifGlideStore implements GlideImagesPlugin.GlideStore {

        public final RequestManager requestManager;

        public GifGlideStore(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        @NonNull
        @Override
        public RequestBuilder<Drawable> load(@NonNull AsyncDrawable asyncDrawable) {
            final String url = asyncDrawable.getDestination();

            return requestManager.asDrawable().addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false from both callbacks lets Glide go on to deliver the result
                    // or error to the target as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                        return false;
                    }
                    return false;
                }
            }).load(url);
        }

        @Override
        public void cancel(@NonNull Target<?> target) {
            requestManager.clear(target);
        }
    }

    /**
     * new Handler() binds to the looper of the thread that constructs the adapter, so the typing
     * runnables run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Blinks the cursor every 500 ms: if the text contains "|", every "|" is removed, otherwise
     * one is appended. The text is re-set as markdown each time, and the loop continues only while
     * writingView is non-null.
     */
    public Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            if (writingView != null) {
                String t = writingView.getText().toString();
                if (t.lastIndexOf("|") > -1)
                    markwon.setMarkdown(writingView, t.replace("|", ""));
                else
                    markwon.setMarkdown(writingView, t + "|");
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Removing pending callbacks before posting keeps at most one cursor loop queued.
     */
    public final void startTyping() {
        handler.removeCallbacks(typingRunnable);
        handler.post(typingRunnable);
    }

    public final void stopTyping() {
        handler.removeCallbacks(typingRunnable);
    }

    public void setOnWriteListener(OnWriteListener listener) {
        this.onWriteListener = listener;
    }

    public void setScrollListener(ScrollListener l) {
        this.scrollListener = l;
    }

    /**
     * Reveals the rendered node gradually: each call shows the first writeIndex characters plus "
     * |", advances the index, and calls itself again after 5 ms. The content "..." only starts the
     * cursor on textView. Example: content "Hi" shows " |", then "H |", then "Hi |", and at index
     * 3 (greater than 2) the reveal ends.
     */
    public final void updateEditData(final GptModel gptModel, final AppCompatTextView textView, boolean nightMode) {
        if (gptModel.content.equals("...")) {
            this.writingView = textView;
            startTyping();
            return;
        }
        // Only the reveal's own " |" is shown while characters advance, so the blink loop is
        // stopped first.
        stopTyping();
        // The node is rendered again on each step, and its length is checked against writeIndex.
        CharSequence content = markwon.render(gptModel.node);
        Log.d(TAG, "updateEditData: writeIndex=" + gptModel.writeIndex + "  content=" + content.length());
        // Ending resets writeIndex to 0 so a later reveal starts over, and it writes the model
        // back into the last data slot; the revealing model is expected to be the last item.
        if (gptModel.writeIndex > content.length()) {
            gptModel.writeIndex = 0;
            this.writing = false;
            getData().set(getData().size() - 1, gptModel);
            updateCount++;
        } else {
            this.writing = true;
            // The prefix is cut from the rendered plain text and passed through markdown again, so
            // the original spans are not carried over.
            String text = content.toString().substring(0, gptModel.writeIndex);
            text += " ";
            text += "|";
            Log.d(TAG, "updateEditData: text=" + text);
            markwon.setMarkdown(textView, text);
            // Lets the host scroll after each revealed character.
            if (scrollListener != null) scrollListener.onScroll();
            gptModel.writeIndex++;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateEditData(gptModel, textView, nightMode);
                }
            }, 5);
        }
    }

    /**
     * Called when renderContent ends a write that was set up with setOnWriteListener.
     */
    public interface OnWriteListener {
        void onWriteFinished();
    }

    /**
     * Called after each character updateEditData reveals.
     */
    public interface ScrollListener {
        void onScroll();
    }

}
