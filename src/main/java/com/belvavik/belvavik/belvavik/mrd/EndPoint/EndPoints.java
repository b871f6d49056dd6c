/*
 * Gathers the addresses of the app's remote JSON feeds as public static final strings, so any code
 * that needs a feed uses one shared constant instead of repeating the text. Every address uses the
 * same host and directory and differs only in the file name, so moving the feeds means changing
 * each constant. The class has no methods and no state beyond these constants.
 */
package com.belvavik.belvavik.belvavik.mrd.EndPoint;

public class EndPoints {
    public static final String INDEX_PAGE="http://hairstyles-data.example/app_hairstyles/index_page.json";

    public static final String FASHION="http://hairstyles-data.example/app_hairstyles/json_fashion.json";
    public static final String FESTIVAL_MEHNDI_DESIGNS="http://hairstyles-data.example/app_hairstyles/json_mehndi.json";
    public static final String FESTIVAL_RANGOLI_DESIGNS="http://hairstyles-data.example/app_hairstyles/json_rangoli.json";
    public static final String QUOTES_PHOTOS="http://hairstyles-data.example/app_hairstyles/json_quotes_for_marathi_hindi_jokes.json";
    public static final String ACTRESS_PHOTOS="http://hairstyles-data.example/app_hairstyles/json_actress.json";
    public static final String FESTIVAL_WISHES_IMAGES="http://hairstyles-data.example/app_hairstyles/json_festival_images.json";

    public static final String JOKES="http://hairstyles-data.example/app_hairstyles/json_jokes_for_Marathi_hindi_jokes.json";
    public static final String BIRDS_IMAGES="http://hairstyles-data.example/app_hairstyles/json_birds.json";
    public static final String HINDI_SHAYARI="http://hairstyles-data.example/app_hairstyles/json_shayari.json";

}
