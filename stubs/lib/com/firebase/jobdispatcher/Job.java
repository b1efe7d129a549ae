/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.Job), written for this app: the
 * JobService class to run, its tag, whether it replaces a waiting job of the same tag, and its
 * trigger.
 */
package com.firebase.jobdispatcher;

public final class Job {

    private final Class<? extends JobService> service;
    private final String tag;
    private final boolean replaceCurrent;
    private final Trigger trigger;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        replaceCurrent = builder.replaceCurrent;
        trigger = builder.trigger;
    }

    Class<? extends JobService> getService() {
        return service;
    }

    String getTag() {
        return tag;
    }

    boolean isReplaceCurrent() {
        return replaceCurrent;
    }

    Trigger getTrigger() {
        return trigger;
    }

    public static final class Builder {

        private Class<? extends JobService> service;
        private String tag;
        private boolean replaceCurrent;
        private Trigger trigger;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * Only the service is checked here, while the library's builder also validates the tag and
         * the other fields and throws ValidationException.
         */
        public Job build() {
            if (service == null) {
                throw new IllegalStateException("Job needs a service (setService)");
            }
            return new Job(this);
        }
    }
}
