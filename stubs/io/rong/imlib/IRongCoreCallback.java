// Stand-in for the RongCloud IM SDK's IRongCoreCallback, which no registry serves: the result
// callback of RongCoreClient's calls, called on the main thread.
package io.rong.imlib;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public ResultCallback() {
        }

        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
