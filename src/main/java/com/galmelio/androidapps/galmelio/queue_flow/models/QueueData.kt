package com.galmelio.androidapps.galmelio.queue_flow.models

/**
 * The results of the queue endpoint for one listing. No caller reads a field of it yet.
 */
class QueueData
