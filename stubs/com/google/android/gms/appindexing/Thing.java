// Stand-in for Google App Indexing (not served on Maven Central): keeps what it is given.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

    String name, description;
    Uri url;

    public static class Builder {
        private final Thing thing = new Thing();

        public Builder setName(String name) {
            thing.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            thing.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            thing.url = url;
            return this;
        }

        public Thing build() {
            return thing;
        }
    }
}
