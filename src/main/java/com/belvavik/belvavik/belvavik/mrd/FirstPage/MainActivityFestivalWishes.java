/*
 * Feeds FirstPageActivity the EndPoints.FESTIVAL_WISHES_IMAGES address, so this section lists that
 * feed's heads.
 */
package com.belvavik.belvavik.belvavik.mrd.FirstPage;

import com.belvavik.belvavik.belvavik.mrd.EndPoint.EndPoints;

public class MainActivityFestivalWishes extends FirstPageActivity {

    @Override
    protected String feedAddress() {
        return EndPoints.FESTIVAL_WISHES_IMAGES;
    }
}
