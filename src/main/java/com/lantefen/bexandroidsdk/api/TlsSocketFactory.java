/*
 * Wraps the platform SSLSocketFactory from a "TLS" SSLContext built with caller-supplied trust
 * managers. Every socket it creates goes through enableTls before it is returned. That step
 * narrows the socket's enabled protocols to TLS versions and adds TLSv1.1 and TLSv1.2 when they
 * are missing. Cipher-suite lists pass through from the delegate unchanged.
 */
package com.lantefen.bexandroidsdk.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Set once in the constructor; all socket creation and cipher-suite queries go to it.
     */
    private SSLSocketFactory delegate;

    public TlsSocketFactory(TrustManager[] trustManagers)
            throws KeyManagementException, NoSuchAlgorithmException {

        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so sockets present no client certificate; checks on the
        // server rest on the trust managers passed in.
        context.init(null, trustManagers, new SecureRandom());
        delegate = context.getSocketFactory();
    }

    // Keeps only TLS protocols and makes sure TLSv1.1 and TLSv1.2 are enabled
    private Socket enableTls(Socket socket) {
        // Null and non-SSL sockets are returned untouched.
        if (socket != null && (socket instanceof SSLSocket)) {
            ArrayList<String> enabledProtocols = new ArrayList<>();
            SSLSocket sslSocket = ((SSLSocket) socket);

            for (String protocol : sslSocket.getEnabledProtocols()) {
                // Names are matched case-insensitively, so SSL protocols such as SSLv3 are dropped
                // while any TLS version stays. Example: enabled {SSLv3, TLSv1} becomes {TLSv1,
                // TLSv1.1, TLSv1.2}.
                if (protocol.toUpperCase().contains("TLS")) {
                    enabledProtocols.add(protocol);
                }
            }
            if (!enabledProtocols.contains("TLSv1.1")) {
                enabledProtocols.add("TLSv1.1");
            }
            if (!enabledProtocols.contains("TLSv1.2")) {
                enabledProtocols.add("TLSv1.2");
            }

            String[] protocolArray = enabledProtocols.toArray(new String[enabledProtocols.size()]);
            // JSSE rejects protocol names the socket does not support with
            // IllegalArgumentException, so this call throws on a platform lacking TLSv1.1 or
            // TLSv1.2.
            sslSocket.setEnabledProtocols(protocolArray);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols set before any handshake, the same as the
        // connected variants below.
        return enableTls(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the TLS socket
        // also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }
}
