/*
 * Feeds FirstPageActivity the EndPoints.ACTRESS_PHOTOS address, so this section lists that feed's
 * heads.
 */
package com.belvavik.belvavik.belvavik.mrd.FirstPage;

import com.belvavik.belvavik.belvavik.mrd.EndPoint.EndPoints;

public class MainActivityActress extends FirstPageActivity {

    @Override
    protected String feedAddress() {
        return EndPoints.ACTRESS_PHOTOS;
    }
}
