package com.galmelio.androidapps.galmelio.discover_area.adapters

import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel

/**
 * Told which card of a discover list was tapped.
 */
interface ModelClickListener {
    fun onModelClick(model: DiscoverCarouselModel)
}
