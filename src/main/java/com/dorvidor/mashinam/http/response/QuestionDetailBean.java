/*
 * Holds one quiz question as parsed from JSON by Gson: its text, media, several explanation texts,
 * keywords, answer data, per-option state and voice-clip lists. Unless a @SerializedName says
 * otherwise, each JSON key must equal a field name as written, so renaming a field changes what is
 * read, while getter and setter names play no part in parsing. Answer audio arrives as a
 * VoiceABCBean whose letters A to H each hold a VoiceBean, while voice_url holds a single
 * VoiceBean. Options arrive as a list of ShuffleOptions whose check, chooiskey and isRight values
 * can also be changed through setters after parsing.
 */
package com.dorvidor.mashinam.http.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionDetailBean extends CollectBeanBase {

    /**
     * A numeric code whose values are not defined in this class; like every int field here, it is
     * 0 when the JSON lacks the key.
     */
    private int mediaType;
    //图片地址
    private String mediaContent;
    //话术关键字
    private String knackKeyword;
    /**
     * An int rather than a boolean, so the JSON must carry a number here; Gson rejects a true or
     * false value for an int field.
     */
    private int checkAnswer;
    //扩展搜索关键字
    private String assuredKeywords;
    //答案解析
    private String explain;

    /**
     * The snake_case name is what matches the JSON key; the accessors are spelled
     * getAnswerVoiceUrl and setAnswerVoiceUrl, which does not affect parsing.
     */
    private VoiceABCBean answer_voice_url;
    /**
     * Read from a JSON array of strings; getFactAnswer returns this same list object, so a
     * caller's edits change the bean.
     */
    private ArrayList<String> factAnswer;
    private int answer;
    //题目内容
    private String question;
    //话术
    private String knackDetail;
    private String knackVoiceTxt;
    private int optionType;
    /**
     * A long, unlike id and the other int fields, so it can hold values above the int limit of
     * 2,147,483,647.
     */
    private long questionId;
    //题目的辨识符
    private String keywords;
    /**
     * Shared rather than copied: setShuffleOptions stores the given ArrayList and
     * getShuffleOptions returns that same object typed as List.
     */
    private ArrayList<ShuffleOptions> shuffleOptions;
    //简易解释
    private String conciseExplain;
    //是否正确回答
    private int isTrue;
    //题库id
    private int id;
    //文盲解释
    private String illiteracyExplain;
    //本题是否已经看过答案
    private boolean look;
    //本题难度
    private int difficulty;
    /**
     * A single VoiceBean, unlike answer_voice_url which holds one per option letter; getVoice_url
     * keeps the underscore spelling.
     */
    private VoiceBean voice_url;

    /**
     * Maps option letters to voice clips: JSON keys "A" to "H" each fill one VoiceBean, and a
     * letter absent from the JSON stays null, so callers need a null check per letter. Java
     * serialization of this type needs every field type to be Serializable, which VoiceBean and
     * its ArrayList fields are.
     */
    public static class VoiceABCBean implements Serializable {
        @SerializedName("A")
        private VoiceBean A;
        @SerializedName("B")
        private VoiceBean B;
        @SerializedName("C")
        private VoiceBean C;
        @SerializedName("D")
        private VoiceBean D;
        @SerializedName("E")
        private VoiceBean E;
        @SerializedName("F")
        private VoiceBean F;
        @SerializedName("G")
        private VoiceBean G;
        @SerializedName("H")
        private VoiceBean H;

        public VoiceBean getA() {
            return A;
        }

        public VoiceBean getB() {
            return B;
        }

        public VoiceBean getC() {
            return C;
        }

        public VoiceBean getD() {
            return D;
        }

        public VoiceBean getE() {
            return E;
        }

        public VoiceBean getF() {
            return F;
        }

        public VoiceBean getG() {
            return G;
        }

        public VoiceBean getH() {
            return H;
        }

        public void setA(VoiceBean A) {
            this.A = A;
        }

        public void setB(VoiceBean B) {
            this.B = B;
        }

        public void setC(VoiceBean C) {
            this.C = C;
        }

        public void setD(VoiceBean D) {
            this.D = D;
        }

        public void setE(VoiceBean E) {
            this.E = E;
        }

        public void setF(VoiceBean F) {
            this.F = F;
        }

        public void setG(VoiceBean G) {
            this.G = G;
        }

        public void setH(VoiceBean H) {
            this.H = H;
        }
    }

    /**
     * Six string lists under fixed keys, each filled from a JSON array with the field's own name;
     * a key missing from the JSON leaves its list null.
     */
    public static class VoiceBean implements Serializable {
        private ArrayList<String> xiaoyan;
        private ArrayList<String> hawagul;
        private ArrayList<String> patiguli;
        private ArrayList<String> baturjan;
        private ArrayList<String> xiaofeng;
        private ArrayList<String> xiaoyuan;

        public List<String> getBaturjan() {
            return baturjan;
        }

        /**
         * Typed as ArrayList, whereas the other five getters return List; every getter here
         * returns the stored list itself, not a copy.
         */
        public ArrayList<String> getHawagul() {
            return hawagul;
        }

        public List<String> getPatiguli() {
            return patiguli;
        }

        public List<String> getXiaofeng() {
            return xiaofeng;
        }

        public List<String> getXiaoyan() {
            return xiaoyan;
        }

        public List<String> getXiaoyuan() {
            return xiaoyuan;
        }

        public void setBaturjan(ArrayList<String> baturjan) {
            this.baturjan = baturjan;
        }

        public void setHawagul(ArrayList<String> hawagul) {
            this.hawagul = hawagul;
        }

        public void setPatiguli(ArrayList<String> patiguli) {
            this.patiguli = patiguli;
        }

        public void setXiaofeng(ArrayList<String> xiaofeng) {
            this.xiaofeng = xiaofeng;
        }

        public void setXiaoyan(ArrayList<String> xiaoyan) {
            this.xiaoyan = xiaoyan;
        }

        public void setXiaoyuan(ArrayList<String> xiaoyuan) {
            this.xiaoyuan = xiaoyuan;
        }
    }

    /**
     * One answer option: label, newkey, abc and answer come from the JSON, while check, chooiskey
     * and isRight can also be updated through setters on the same object.
     */
    public static class ShuffleOptions implements Serializable {
        //题库选项的key
        private String label;
        private String newkey;
        //选项的文字描述
        private String abc;
        //改选项是否被选择
        private boolean check;
        private int answer;
        /**
         * Starts at 0, the same as an int's default, and stays 0 when the JSON has no chooiskey
         * key.
         */
        private int chooiskey = 0;

        /**
         * One field behind four accessors: getIsRight and isRight both read it, setIsRight and
         * setRight both write it; Gson fills it from a JSON key named isRight.
         */
        private boolean isRight;

        public String getAbc() {
            return abc;
        }

        public int getAnswer() {
            return answer;
        }

        public int getChooiskey() {
            return chooiskey;
        }

        public boolean getIsRight() {
            return isRight;
        }

        public String getLabel() {
            return label;
        }

        public String getNewkey() {
            return newkey;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isRight() {
            return isRight;
        }

        public void setAbc(String abc) {
            this.abc = abc;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setChooiskey(int chooiskey) {
            this.chooiskey = chooiskey;
        }

        public void setIsRight(boolean isRight) {
            this.isRight = isRight;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNewkey(String newkey) {
            this.newkey = newkey;
        }

        /**
         * Writes the same isRight field as setIsRight.
         */
        public void setRight(boolean right) {
            this.isRight = right;
        }
    }

    public int getAnswer() {
        return answer;
    }

    public VoiceABCBean getAnswerVoiceUrl() {
        return answer_voice_url;
    }

    public String getAssuredKeywords() {
        return assuredKeywords;
    }

    public int getCheckAnswer() {
        return checkAnswer;
    }

    public String getConciseExplain() {
        return conciseExplain;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getExplain() {
        return explain;
    }

    public ArrayList<String> getFactAnswer() {
        return factAnswer;
    }

    public int getId() {
        return id;
    }

    public String getIlliteracyExplain() {
        return illiteracyExplain;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getKnackDetail() {
        return knackDetail;
    }

    public String getKnackKeyword() {
        return knackKeyword;
    }

    public String getKnackVoiceTxt() {
        return knackVoiceTxt;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getQuestion() {
        return question;
    }

    public long getQuestionId() {
        return questionId;
    }

    public List<ShuffleOptions> getShuffleOptions() {
        return shuffleOptions;
    }

    public VoiceBean getVoice_url() {
        return voice_url;
    }

    /**
     * False until set, since a boolean field keeps its default of false when the JSON lacks the
     * look key.
     */
    public boolean isLook() {
        return look;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setAnswerVoiceUrl(VoiceABCBean answer_voice_url) {
        this.answer_voice_url = answer_voice_url;
    }

    public void setAssuredKeywords(String assuredKeywords) {
        this.assuredKeywords = assuredKeywords;
    }

    public void setCheckAnswer(int checkAnswer) {
        this.checkAnswer = checkAnswer;
    }

    public void setConciseExplain(String conciseExplain) {
        this.conciseExplain = conciseExplain;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFactAnswer(ArrayList<String> factAnswer) {
        this.factAnswer = factAnswer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIlliteracyExplain(String illiteracyExplain) {
        this.illiteracyExplain = illiteracyExplain;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKnackDetail(String knackDetail) {
        this.knackDetail = knackDetail;
    }

    public void setKnackKeyword(String knackKeyword) {
        this.knackKeyword = knackKeyword;
    }

    public void setKnackVoiceTxt(String knackVoiceTxt) {
        this.knackVoiceTxt = knackVoiceTxt;
    }

    public void setLook(boolean look) {
        this.look = look;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setShuffleOptions(ArrayList<ShuffleOptions> shuffleOptions) {
        this.shuffleOptions = shuffleOptions;
    }

    public void setVoice_url(VoiceBean voice_url) {
        this.voice_url = voice_url;
    }

}
