package com.galmelio.androidapps.galmelio.checkout_questions_flow.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galmelio.androidapps.galmelio.checkout_questions_flow.models.QuestionsState
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the checkout questions of the basket and their answers. Scoped to the checkout activity,
 * so the checkout screen and CheckoutQuestionsDialog share it.
 *
 * The questions are read once from the basket JSON, results.checkoutQuestions:
 * [{id, question, type, required, options: [String]}], where type is one of "text", "textarea",
 * "date", "checkbox" (any number of options) or "radio" (one option).
 */
class QuestionsViewModel : ViewModel() {

    /**
     * One question; answer is "" until given, and for "checkbox" holds the chosen options joined
     * by ", ".
     */
    class Question(
        val id: String,
        val question: String,
        val type: String,
        val isRequired: Boolean,
        val options: List<String>,
        var answer: String = ""
    ) {
        val isAnswered: Boolean get() = answer.isNotBlank()
    }

    private val questionsState = MutableLiveData<QuestionsState>()

    val questions: List<Question> by lazy { parseQuestions(CheckoutManager.basketJson) }

    fun getQuestionsState(): LiveData<QuestionsState> = questionsState

    fun areQuestionsAvailable(): Boolean = questions.isNotEmpty()

    fun areRequiredQuestionsAnswered(): Boolean = questions.all { !it.isRequired || it.isAnswered }

    fun setAnswer(position: Int, answer: String) {
        questions.getOrNull(position)?.answer = answer.trim()
    }

    /**
     * Tells the checkout screen the questions were closed, with whether every required one has an
     * answer.
     */
    fun closeQuestions() {
        questionsState.value = QuestionsState.CloseQuestions(areRequiredQuestionsAnswered())
    }

    /**
     * The answers as sent with the order: [{id, question, answer}] for each answered question.
     */
    fun getAnswersJson(): JSONArray {
        val answers = JSONArray()
        questions.filter { it.isAnswered }.forEach {
            answers.put(JSONObject().put("id", it.id).put("question", it.question).put("answer", it.answer))
        }
        return answers
    }

    private fun parseQuestions(basketJson: JSONObject): List<Question> {
        val array = basketJson.optJSONObject("results")?.optJSONArray("checkoutQuestions")
            ?: return emptyList()
        val result = ArrayList<Question>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val options = ArrayList<String>()
            item.optJSONArray("options")?.let { opts ->
                for (j in 0 until opts.length()) options.add(opts.optString(j))
            }
            result.add(
                Question(
                    item.optString("id"),
                    item.optString("question"),
                    item.optString("type", "text"),
                    item.optBoolean("required", item.optInt("required", 0) == 1),
                    options
                )
            )
        }
        return result
    }
}
