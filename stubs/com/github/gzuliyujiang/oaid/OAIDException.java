// Stand-in for com.github.gzuliyujiang.oaid.OAIDException of the OAID library Android_CN_OAID
// (com.github.gzu-liyujiang:Android_CN_OAID, served only by JitPack, not by a registry reachable here).
// Only the constructors the project calls. Unchecked, since the readers throw it from methods that
// declare only RemoteException.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
