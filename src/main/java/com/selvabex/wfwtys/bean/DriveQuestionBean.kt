/*
 * A driving-test question as the backend sends it. answer is one letter for single choice, letters
 * joined by commas for multiple choice, or 对 / 错 for a true/false question, whose option1 is blank.
 * userAnswer holds the answer the user gave.
 */
package com.selvabex.wfwtys.bean

data class DriveQuestionBean(
    val id: Int = 0,
    val subject: Int = 0,
    val question: String = "",
    val pic: String = "",
    val option1: String = "",
    val option2: String = "",
    val option3: String = "",
    val option4: String = "",
    val answer: String = "",
    val explainContent: String = "",
    var userAnswer: String? = null,
) {
    /** The options to show: 对 and 错 for a true/false question, else the options that are not blank. */
    val optionsList: List<String>
        get() = if (option1.isBlank()) listOf("对", "错")
        else listOf(option1, option2, option3, option4).filter { it.isNotBlank() }
}
