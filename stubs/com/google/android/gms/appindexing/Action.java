// Stand-in for Google App Indexing (not served on Maven Central): keeps what it is given.
package com.google.android.gms.appindexing;

public class Action {

    String type, actionStatus;
    Thing object;

    public static class Builder {
        private final Action action = new Action();

        public Builder(String type) {
            action.type = type;
        }

        public Builder setObject(Thing object) {
            action.object = object;
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            action.actionStatus = actionStatus;
            return this;
        }

        public Action build() {
            return action;
        }
    }
}
