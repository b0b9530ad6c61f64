/*
 * Stores the voicePeople selection as Gson JSON in shared preferences under a per-language key, so
 * each language keeps its own choice.
 */
package com.dorvidor.mashinam.ui.activity

import com.dorvidor.lang.LangManager
import com.dorvidor.mashinam.helper.SharedPreferencesUtils
import com.google.gson.Gson

internal fun MarkQuestionItemDetailActivity.saveVoicePeople() {
    val gson = Gson()
    val json = gson.toJson(voicePeople)
    // For example, a language value of en gives the key voice_people_en.
    val voiceKey = String.format(
        "%s_%s", "voice_people",
        LangManager.getInstance().language
    )
    SharedPreferencesUtils.putPreference(
        context,
        voiceKey,
        json
    )
}
