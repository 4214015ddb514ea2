/*
 * A sealed set of states for loading sessions: in progress, loaded dates, a wrapped exception,
 * completion, or a signal to refresh.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

sealed interface SessionState {
  data object Loading : SessionState
  data object Completed : SessionState
  data class SessionsLoaded(
    val datesWithSessions: List<SessionsDate>
  ) : SessionState

  data class Error(val exception: Exception) : SessionState
  data object TimeToRefresh : SessionState
}
