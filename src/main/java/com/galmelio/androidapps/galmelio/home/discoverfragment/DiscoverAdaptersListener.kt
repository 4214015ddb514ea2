package com.galmelio.androidapps.galmelio.home.discoverfragment

import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel

/**
 * Callbacks of the discover adapters.
 */
interface DiscoverAdaptersListener {

    interface DiscoverCarouselListener {
        fun carouselItemClicked(carouselModel: DiscoverCarouselModel)

        /**
         * carouselModel.goingTo already holds the new status.
         */
        fun goingToClicked(carouselModel: DiscoverCarouselModel)

        fun shareBrandClicked(carouselModel: DiscoverCarouselModel)

        fun goingToNoConnection()
    }
}
