/*
 * A sort option: a label resource plus the value sent with requests.
 */
package com.galmelio.androidapps.galmelio.reviews_area

import com.galmelio.androidapps.galmelio.R

data class SortCriteria(
    val textResId : Int = R.string.latest,
    val sortValue : String = "latest"
)
