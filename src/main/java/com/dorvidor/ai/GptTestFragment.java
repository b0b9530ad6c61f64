/*
 * Renders a long built-in markdown sample as a scrolling list, with one RecyclerView item for each
 * top-level markdown block, inside a data-bound layout that also holds an app bar and a planets
 * view. onCreateView inflates the binding and builds a Markwon instance with image, table, HTML,
 * strikethrough and task-list plugins. It then builds a MarkwonAdapter that gives code blocks and
 * tables their own layouts and hands it the sample text. The static configureTableEntry supplies
 * the layouts the table entry uses. Outside the view tree, only the sampleMarkdown field holds
 * state, and it is read once each time the view is created.
 */
package com.dorvidor.ai;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvidor.ai.databinding.GptTestFragmentBinding;
import com.dorvidor.ai.planet.adapter.MyPlanetAdapter;
import com.google.android.material.appbar.AppBarLayout;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.ImagesPlugin;
import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;
import io.noties.markwon.recycler.table.TableEntryPlugin;

import me.yokeyword.fragmentation.SupportFragment;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;

/**
 * Extends SupportFragment from the fragmentation library. All of its work happens in onCreateView,
 * and it keeps no field pointing at the binding, the Markwon instance or the adapter, so each new
 * view builds them afresh.
 */
public class GptTestFragment extends SupportFragment {

    /**
     * Markdown text the adapter renders. It is a public, non-final instance field, so a caller may
     * replace it before the view is created, and onCreateView renders whatever it holds at that
     * moment. It exercises every configured piece: eight fenced code blocks, each becoming its own
     * code entry item; two pipe tables for the table entry; ~~ strike-through; a task list; tags
     * such as u, sup, sub, b and s for the HTML plugin; and markdown images and img tags for the
     * image plugin. As a Java literal, each line ends in an explicit newline escape, and inner
     * quotes are escaped.
     */
    public String sampleMarkdown = "![logo](./art/markwon_logo.png)\n" +
            "\n" +
            "# Markwon\n" +
            "\n" +
            "[![Build](https://github.com/noties/Markwon/workflows/Build/badge.svg)](https://github.com/noties/Markwon/actions)\n" +
            "\n" +
            "**Markwon** is a markdown library for Android. It parses markdown\n" +
            "following [commonmark-spec] with the help of amazing [commonmark-java]\n" +
            "library and renders result as _Android-native_ Spannables. **No HTML**\n" +
            "is involved as an intermediate step. <u>**No WebView** is required</u>.\n" +
            "It's extremely fast, feature-rich and extensible.\n" +
            "\n" +
            "It gives ability to display markdown in all TextView widgets\n" +
            "(**TextView**, **Button**, **Switch**, **CheckBox**, etc), **Toasts**\n" +
            "and all other places that accept **Spanned content**. Library provides\n" +
            "reasonable defaults to display style of a markdown content but also\n" +
            "gives all the means to tweak the appearance if desired. All markdown\n" +
            "features listed in [commonmark-spec] are supported\n" +
            "(including support for **inlined/block HTML code**, **markdown tables**,\n" +
            "**images** and **syntax highlight**).\n" +
            "\n" +
            "`Markwon` comes with a [sample application](./app-sample/). It is a\n" +
            "collection of library usages that comes with search and source code for\n" +
            "each code sample.\n" +
            "\n" +
            "Since version **4.2.0** **Markwon** comes with an [editor](./markwon-editor/) to _highlight_ markdown input\n" +
            "as user types (for example in **EditText**).\n" +
            "\n" +
            "[commonmark-spec]: https://spec.commonmark.org/0.28/\n" +
            "[commonmark-java]: https://github.com/atlassian/commonmark-java/blob/master/README.md\n" +
            "\n" +
            "## Installation\n" +
            "\n" +
            "![stable](https://img.shields.io/maven-central/v/io.noties.markwon/core.svg?label=stable)\n" +
            "![snapshot](https://img.shields.io/nexus/s/https/oss.sonatype.org/io.noties.markwon/core.svg?label=snapshot)\n" +
            "\n" +
            "```kotlin\n" +
            "implementation \"io.noties.markwon:core:${markwonVersion}\"\n" +
            "```\n" +
            "\n" +
            "Full list of available artifacts is present in the [install section](https://noties.github.io/Markwon/docs/v4/install.html)\n" +
            "of the [documentation] web-site.\n" +
            "\n" +
            "Please visit [documentation] web-site for further reference.\n" +
            "\n" +
            "\n" +
            "> You can find previous version of Markwon in [2.x.x](https://github.com/noties/Markwon/tree/2.x.x)\n" +
            "and [3.x.x](https://github.com/noties/Markwon/tree/3.x.x) branches\n" +
            "\n" +
            "\n" +
            "## Supported markdown features:\n" +
            "* Emphasis (`*`, `_`)\n" +
            "* Strong emphasis (`**`, `__`)\n" +
            "* Strike-through (`~~`)\n" +
            "* Headers (`#{1,6}`)\n" +
            "* Links (`[]()` && `[][]`)\n" +
            "* Images\n" +
            "* Thematic break (`---`, `***`, `___`)\n" +
            "* Quotes & nested quotes (`>{1,}`)\n" +
            "* Ordered & non-ordered lists & nested ones\n" +
            "* Inline code\n" +
            "* Code blocks\n" +
            "* Tables (*with limitations*)\n" +
            "* Syntax highlight\n" +
            "* LaTeX formulas\n" +
            "* HTML\n" +
            "    * Emphasis (`<i>`, `<em>`, `<cite>`, `<dfn>`)\n" +
            "    * Strong emphasis (`<b>`, `<strong>`)\n" +
            "    * SuperScript (`<sup>`)\n" +
            "    * SubScript (`<sub>`)\n" +
            "    * Underline (`<u>`, `ins`)\n" +
            "    * Strike-through (`<s>`, `<strike>`, `<del>`)\n" +
            "    * Link (`a`)\n" +
            "    * Lists (`ul`, `ol`)\n" +
            "    * Images (`img` will require configured image loader)\n" +
            "    * Blockquote (`blockquote`)\n" +
            "    * Heading (`h1`, `h2`, `h3`, `h4`, `h5`, `h6`)\n" +
            "    * there is support to render any HTML tag\n" +
            "* Task lists:\n" +
            "- [ ] Not _done_\n" +
            "    - [X] **Done** with `X`\n" +
            "    - [x] ~~and~~ **or** small `x`\n" +
            "---\n" +
            "\n" +
            "## Screenshots\n" +
            "\n" +
            "Taken with default configuration (except for image loading) in [sample app](./app-sample/):\n" +
            "\n" +
            "<a href=\"./art/mw_light_01.png\"><img src=\"./art/mw_light_01.png\" width=\"30%\" /></a>\n" +
            "<a href=\"./art/mw_light_02.png\"><img src=\"./art/mw_light_02.png\" width=\"30%\" /></a>\n" +
            "<a href=\"./art/mw_light_03.png\"><img src=\"./art/mw_light_03.png\" width=\"30%\" /></a>\n" +
            "<a href=\"./art/mw_dark_01.png\"><img src=\"./art/mw_dark_01.png\" width=\"30%\" /></a>\n" +
            "\n" +
            "By default configuration uses TextView textColor for styling, so changing textColor changes style\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Documentation\n" +
            "\n" +
            "Please visit [documentation] web-site for reference\n" +
            "\n" +
            "[documentation]: https://noties.github.io/Markwon\n" +
            "\n" +
            "\n" +
            "## Consulting\n" +
            "Paid consulting is available. Please reach me out at [support[at]mail.example](mailto:support@mail.example)\n" +
            "to discuss your idea or a project\n" +
            "\n" +
            "---\n" +
            "\n" +
            "# Demo\n" +
            "Based on [this cheatsheet][cheatsheet]\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Headers\n" +
            "---\n" +
            "# Header 1\n" +
            "## Header 2\n" +
            "### Header 3\n" +
            "#### Header 4\n" +
            "##### Header 5\n" +
            "###### Header 6\n" +
            "---\n" +
            "\n" +
            "## Emphasis\n" +
            "\n" +
            "Emphasis, aka italics, with *asterisks* or _underscores_.\n" +
            "\n" +
            "Strong emphasis, aka bold, with **asterisks** or __underscores__.\n" +
            "\n" +
            "Combined emphasis with **asterisks and _underscores_**.\n" +
            "\n" +
            "Strikethrough uses two tildes. ~~Scratch this.~~\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Lists\n" +
            "1. First ordered list item\n" +
            "2. Another item\n" +
            "* Unordered sub-list.\n" +
            "1. Actual numbers don't matter, just that it's a number\n" +
            "1. Ordered sub-list\n" +
            "4. And another item.\n" +
            "\n" +
            "   You can have properly indented paragraphs within list items. Notice the blank line above, and the leading spaces (at least one, but we'll use three here to also align the raw Markdown).\n" +
            "\n" +
            "   To have a line break without a paragraph, you will need to use two trailing spaces.\n" +
            "   Note that this line is separate, but within the same paragraph.\n" +
            "   (This is contrary to the typical GFM line break behaviour, where trailing spaces are not required.)\n" +
            "\n" +
            "* Unordered list can use asterisks\n" +
            "- Or minuses\n" +
            "+ Or pluses\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Links\n" +
            "\n" +
            "[I'm an inline-style link](https://www.google.com)\n" +
            "\n" +
            "[I'm a reference-style link][Arbitrary case-insensitive reference text]\n" +
            "\n" +
            "[I'm a relative reference to a repository file](../blob/master/LICENSE)\n" +
            "\n" +
            "[You can use numbers for reference-style link definitions][1]\n" +
            "\n" +
            "Or leave it empty and use the [link text itself].\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Code\n" +
            "\n" +
            "Inline `code` has `back-ticks around` it.\n" +
            "\n" +
            "```javascript\n" +
            "var s = \"JavaScript syntax highlighting\";\n" +
            "alert(s);\n" +
            "```\n" +
            "\n" +
            "```python\n" +
            "s = \"Python syntax highlighting\"\n" +
            "print s\n" +
            "```\n" +
            "\n" +
            "```java\n" +
            "/**\n" +
            " * Helper method to obtain a Parser with registered strike-through &amp; table extensions\n" +
            " * &amp; task lists (added in 1.0.1)\n" +
            " *\n" +
            " * @return a Parser instance that is supported by this library\n" +
            " * @since 1.0.0\n" +
            " */\n" +
            "@NonNull\n" +
            "public static Parser createParser() {\n" +
            "  return new Parser.Builder()\n" +
            "      .extensions(Arrays.asList(\n" +
            "          StrikethroughExtension.create(),\n" +
            "          TablesExtension.create(),\n" +
            "          TaskListExtension.create()\n" +
            "      ))\n" +
            "      .build();\n" +
            "}\n" +
            "```\n" +
            "\n" +
            "```xml\n" +
            "<ScrollView\n" +
            "  android:id=\"@+id/scroll_view\"\n" +
            "  android:layout_width=\"match_parent\"\n" +
            "  android:layout_height=\"match_parent\"\n" +
            "  android:layout_marginTop=\"?android:attr/actionBarSize\">\n" +
            "\n" +
            "  <TextView\n" +
            "    android:id=\"@+id/text\"\n" +
            "    android:layout_width=\"match_parent\"\n" +
            "    android:layout_height=\"wrap_content\"\n" +
            "    android:layout_margin=\"16dip\"\n" +
            "    android:lineSpacingExtra=\"2dip\"\n" +
            "    android:textSize=\"16sp\"\n" +
            "    tools:text=\"yo\\nman\" />\n" +
            "\n" +
            "</ScrollView>\n" +
            "```\n" +
            "\n" +
            "```\n" +
            "No language indicated, so no syntax highlighting.\n" +
            "But let's throw in a <b>tag</b>.\n" +
            "```\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Tables\n" +
            "\n" +
            "Colons can be used to align columns.\n" +
            "\n" +
            "| Tables        | Are           | Cool  |\n" +
            "| ------------- |:-------------:| -----:|\n" +
            "| col 3 is      | right-aligned | $1600 |\n" +
            "| col 2 is      | centered      |   $12 |\n" +
            "| zebra stripes | are neat      |    $1 |\n" +
            "\n" +
            "There must be at least 3 dashes separating each header cell.\n" +
            "The outer pipes (|) are optional, and you don't need to make the\n" +
            "raw Markdown line up prettily. You can also use inline Markdown.\n" +
            "\n" +
            "Markdown | Less | Pretty\n" +
            "--- | --- | ---\n" +
            "*Still* | `renders` | **nicely**\n" +
            "1 | 2 | 3\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Blockquotes\n" +
            "\n" +
            "> Blockquotes are very handy in email to emulate reply text.\n" +
            "> This line is part of the same quote.\n" +
            "\n" +
            "Quote break.\n" +
            "\n" +
            "> This is a very long line that will still be quoted properly when it wraps. Oh boy let's keep writing to make sure this is long enough to actually wrap for everyone. Oh, you can *put* **Markdown** into a blockquote.\n" +
            "\n" +
            "Nested quotes\n" +
            "> Hello!\n" +
            ">> And to you!\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Inline HTML\n" +
            "\n" +
            "```html\n" +
            "<u><i>H<sup>T<sub>M</sub></sup><b><s>L</s></b></i></u>\n" +
            "```\n" +
            "\n" +
            "<u><i>H<sup>T<sub>M</sub></sup><b><s>L</s></b></i></u>\n" +
            "\n" +
            "---\n" +
            "\n" +
            "## Horizontal Rule\n" +
            "\n" +
            "Three or more...\n" +
            "\n" +
            "---\n" +
            "\n" +
            "Hyphens (`-`)\n" +
            "\n" +
            "***\n" +
            "\n" +
            "Asterisks (`*`)\n" +
            "\n" +
            "___\n" +
            "\n" +
            "Underscores (`_`)\n" +
            "\n" +
            "\n" +
            "## License\n" +
            "\n" +
            "```\n" +
            "  Copyright 2019 Jane Doe (legal@mail.example)\n" +
            "\n" +
            "  Licensed under the Apache License, Version 2.0 (the \"License\");\n" +
            "  you may not use this file except in compliance with the License.\n" +
            "  You may obtain a copy of the License at\n" +
            "\n" +
            "      http://www.apache.org/licenses/LICENSE-2.0\n" +
            "\n" +
            "  Unless required by applicable law or agreed to in writing, software\n" +
            "  distributed under the License is distributed on an \"AS IS\" BASIS,\n" +
            "  WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.\n" +
            "  See the License for the specific language governing permissions and\n" +
            "  limitations under the License.\n" +
            "```\n" +
            "\n" +
            "[cheatsheet]: https://docs.example/markdown-cheatsheet\n" +
            "\n" +
            "[arbitrary case-insensitive reference text]: https://www.mozilla.org\n" +
            "[1]: http://slashdot.org\n" +
            "[link text itself]: http://www.reddit.com\n";

    /**
     * Configures how each TableBlock item is laid out. tableLayout names the layout inflated for
     * the whole table and the id of the table view inside it, and textLayoutIsRoot names the
     * layout used for each cell, whose root view is itself the TextView. The method is static and
     * takes only the builder, so it depends on no fragment state; it is called from the lambda
     * passed to TableEntry.create while the adapter is built. If either layout changes,
     * table_container must stay inside markdown_table_entry and markdown_table_text must keep a
     * TextView as its root.
     */
    public static void configureTableEntry(TableEntry.Builder builder) {
        builder.tableLayout(R.layout.markdown_table_entry, R.id.table_container)
                .textLayoutIsRoot(R.layout.markdown_table_text);
    }

    /**
     * Builds the whole screen in a fixed order: inflate and bind, build the renderer and the
     * adapter, attach the adapter to the list, load the markdown, then register the app bar
     * listeners and the planets adapter. The markdown is parsed on the main thread inside this
     * method, so a longer sample directly slows view creation. Each call creates new Markwon and
     * adapter objects; nothing is reused when the view is recreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself. Passing true would make the framework add a view that already has a parent,
        // which throws IllegalStateException. Here container only supplies layout parameters.
        GptTestFragmentBinding gptTestFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.gpt_test_fragment, container, false);
        // Any LiveData used in the layout's binding expressions is observed with this fragment's
        // lifecycle; without an owner, such values would not update the views.
        gptTestFragmentBinding.setLifecycleOwner(this);

        // onCreateView runs while the fragment is attached, so getContext is non-null here. The
        // same context feeds Markwon, the table and task-list plugins and the layout manager.
        Context context = getContext();
        // Each plugin covers a part of the sample: ImagesPlugin loads images referenced by
        // markdown and img tags, and TableEntryPlugin handles the pipe tables that the TableBlock
        // entry below displays. HtmlPlugin turns tags such as u, sup and s into styles,
        // StrikethroughPlugin handles ~~text~~, and TaskListPlugin draws - [ ] and - [x] items
        // with an unchecked or checked mark.
        final Markwon markwon = Markwon.builder(context)
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TableEntryPlugin.create(context))
                .usePlugin(HtmlPlugin.create())
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(TaskListPlugin.create(context))
                .build();

        // MarkwonAdapter splits the parsed document into its top-level blocks and shows each block
        // as one RecyclerView item. Blocks without an include of their own use markdown_entry,
        // whose root must be the TextView that receives the rendered text. FencedCodeBlock items
        // use markdown_code_entry and render into its code_text view, and TableBlock items use the
        // TableEntry that configureTableEntry sets up. For example, the Emphasis header and each
        // of its paragraphs become separate default items, while the javascript fence becomes a
        // single code entry item.
        final MarkwonAdapter adapter = MarkwonAdapter.builderTextViewIsRoot(R.layout.markdown_entry)
                .include(FencedCodeBlock.class, SimpleEntry.create(R.layout.markdown_code_entry, R.id.code_text))
                .include(TableBlock.class, TableEntry.create(builder -> configureTableEntry(builder)))
                .build();

        // RecyclerView lays out and shows nothing until it has a layout manager; a vertical
        // LinearLayoutManager stacks the markdown blocks in document order.
        gptTestFragmentBinding.chatList.setLayoutManager(new LinearLayoutManager(context));
        gptTestFragmentBinding.chatList.setAdapter(adapter);

        // setMarkdown parses the text with the given Markwon and replaces the adapter's whole list
        // of blocks, but does not notify the RecyclerView itself, so the next call is needed to
        // bind the new items.
        adapter.setMarkdown(markwon, sampleMarkdown);
        // A full refresh fits here because the entire block list was replaced at once, so no
        // ranged notification would describe the change.
        adapter.notifyDataSetChanged();

        gptTestFragmentBinding.appBar.addLiftOnScrollListener(new AppBarLayout.LiftOnScrollListener() {
            @Override
            public void onUpdate(float elevation, int backgroundColor) {
            }
        });

        gptTestFragmentBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // planetsView gets its own adapter, independent of the markdown list and of the Markwon
        // instance.
        gptTestFragmentBinding.planetsView.setAdapter(new MyPlanetAdapter());

        // The root is returned unattached, matching attachToRoot false above, and the framework
        // then adds it to container.
        return gptTestFragmentBinding.getRoot();
    }
}
