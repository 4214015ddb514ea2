/*
 * One row of the in-app ticket list: either a ticket or a category header.
 */
package com.galmelio.androidapps.galmelio.payment_flow.models

interface TicketOrCategory
