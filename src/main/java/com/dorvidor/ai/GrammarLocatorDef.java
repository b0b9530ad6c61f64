/*
 * Prism4j calls grammar with each code block's language name and tokenizes the block with the
 * result. languages() lists exactly the names the switch accepts, so the two must change together.
 * Every call builds a new grammar. Within a grammar, tokens are tried in the order given, so an
 * earlier token wins where patterns overlap.
 */
package com.dorvidor.ai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import static io.noties.prism4j.Prism4j.pattern;
import static io.noties.prism4j.Prism4j.token;

/**
 * Grammars for the code blocks of chat answers: json and python, written here by hand. Any other
 * language gets null, and its block is shown as plain code. Token names are the ones the Darkula
 * theme colours.
 */
public class GrammarLocatorDef implements GrammarLocator {

    @Nullable
    @Override
    public Prism4j.Grammar grammar(@NonNull Prism4j prism4j, @NonNull String language) {
        // Matching is exact and case-sensitive, so "JSON" or "Python" falls through to default and
        // gets null.
        switch (language) {
            case "json":
                return json();
            case "python":
            case "py":
                return python();
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Set<String> languages() {
        return new HashSet<>(Arrays.asList("json", "python", "py"));
    }

    /**
     * property is listed before string so that a key gets the property colour. The lookahead keeps
     * the colon out of the key's match, leaving it to operator. The two boolean arguments of
     * pattern are lookbehind false and greedy true. The number pattern takes "-12.5e3" as a single
     * token.
     */
    public static Prism4j.Grammar json() {
        return Prism4j.grammar("json",
                // a quoted key directly followed by a colon
                token("property", pattern(Pattern.compile("\"(?:\\\\.|[^\\\\\"\\r\\n])*\"(?=\\s*:)"), false, true)),
                token("string", pattern(Pattern.compile("\"(?:\\\\.|[^\\\\\"\\r\\n])*\""), false, true)),
                token("number", pattern(Pattern.compile("-?\\b\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?\\b"))),
                token("punctuation", pattern(Pattern.compile("[{}\\[\\],]"))),
                token("operator", pattern(Pattern.compile(":"))),
                token("boolean", pattern(Pattern.compile("\\b(?:true|false)\\b"))),
                token("keyword", pattern(Pattern.compile("\\bnull\\b"))));
    }

    /**
     * function and class-name set lookbehind to true, so the captured def or class prefix is
     * matched but not coloured. In "def load(x):" only "load" becomes the function token. number
     * accepts forms such as "0x1F", "3.", ".5" and "2e-3j". The operator pattern takes "**=" or
     * "//=" as one token.
     */
    public static Prism4j.Grammar python() {
        return Prism4j.grammar("python",
                token("comment", pattern(Pattern.compile("#.*"))),
                // triple-quoted first, so its quotes are not read as three short strings
                token("string",
                        pattern(Pattern.compile("(?:[rbfuRBFU]{1,2})?(?:\"\"\"[\\s\\S]*?\"\"\"|'''[\\s\\S]*?''')"), false, true),
                        pattern(Pattern.compile("(?:[rbfuRBFU]{1,2})?(?:\"(?:\\\\.|[^\\\\\"\\r\\n])*\"|'(?:\\\\.|[^\\\\'\\r\\n])*')"), false, true)),
                token("function", pattern(Pattern.compile("(\\bdef\\s+)\\w+"), true)),
                token("class-name", pattern(Pattern.compile("(\\bclass\\s+)\\w+"), true)),
                token("keyword", pattern(Pattern.compile("\\b(?:and|as|assert|async|await|break|class|continue|def|del|elif|else|except|finally|for|from|global|if|import|in|is|lambda|nonlocal|not|or|pass|raise|return|try|while|with|yield)\\b"))),
                token("boolean", pattern(Pattern.compile("\\b(?:True|False|None)\\b"))),
                token("number", pattern(Pattern.compile("\\b0[xX][\\da-fA-F]+\\b|(?:\\b\\d+(?:\\.\\d*)?|\\B\\.\\d+)(?:[eE][+-]?\\d+)?j?\\b"))),
                token("operator", pattern(Pattern.compile("[-+%=]=?|!=|\\*\\*?=?|//?=?|<[<=>]?|>[=>]?|[&|^~]"))),
                token("punctuation", pattern(Pattern.compile("[{}\\[\\];(),.:]"))));
    }
}
