package com.galmelio.androidapps.galmelio.queue_flow.models

/**
 * The body that tells the queue endpoint the user has passed the queue; its default instance is
 * what QueueApi sends.
 */
class QueuePassedBody
