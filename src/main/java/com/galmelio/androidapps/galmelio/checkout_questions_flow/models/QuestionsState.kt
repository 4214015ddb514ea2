package com.galmelio.androidapps.galmelio.checkout_questions_flow.models

/**
 * What the checkout questions flow tells the checkout screen.
 */
sealed class QuestionsState {
    /**
     * The questions were closed; areAnswered is true when every required question has an answer.
     */
    data class CloseQuestions(val areAnswered: Boolean) : QuestionsState()
}
