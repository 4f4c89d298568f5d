/*
 * The dictionary lookup's answer as ServerApi.searchDict parses it: data.dict.base holds the meanings
 * by part of speech, the British and American phonetics with their pronunciation addresses and a
 * common pronunciation address; data.dict.collins holds example sentences with their translations.
 */
package com.selvabex.wfwtys.bean

data class WordBean(val data: Data? = null) {
    data class Data(val dict: Dict? = null)

    data class Dict(val base: Base? = null, val collins: List<Collins>? = null)

    data class Base(
        val explain: Explain? = null,
        val pron_en: Pron? = null,
        val pron_am: Pron? = null,
        val pronounce: String? = null,
    )

    data class Explain(val word_means: List<WordMean>? = null)

    data class WordMean(val part: String? = null, val means: List<String>? = null)

    data class Pron(val text: String? = null, val pronounce: String? = null)

    data class Collins(val entries: List<Entry>? = null)

    data class Entry(val sentences: List<Sentence>? = null)

    data class Sentence(val origin: String? = null, val trans: String? = null)
}
