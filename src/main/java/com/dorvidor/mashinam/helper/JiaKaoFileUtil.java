package com.dorvidor.mashinam.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The answers of one driving-test run, handed from the question screen to the result screen in a
 * file: the first line lists the ids answered right, the second those answered wrong, comma
 * separated. Each run overwrites the file.
 */
public class JiaKaoFileUtil {

    /**
     * Returns the file's path.
     */
    public static String saveAnswerFile(List<String> rightIds, List<String> wrongIds, Context context) {
        File file = new File(context.getFilesDir(), "jiakao_answers.txt");
        try (Writer writer = new FileWriter(file)) {
            writer.write(TextUtils.join(",", rightIds));
            writer.write("\n");
            writer.write(TextUtils.join(",", wrongIds));
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Always two lists, right ids first; a missing or unreadable file gives two empty lists.
     */
    public static ArrayList<ArrayList<String>> readAnswerLists(String path) {
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        lists.add(new ArrayList<>());
        lists.add(new ArrayList<>());
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (int i = 0; i < 2; i++) {
                String line = reader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    lists.get(i).addAll(Arrays.asList(line.split(",")));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lists;
    }
}
