/*
 * Opens control sockets on port 443 to a gateway the selector picks from the configured list. The
 * chosen host is kept, so later opens reuse it. Any failure clears it, so the next open selects
 * again. Each failure is logged and rethrown: a missing gateway unchanged, an unverified
 * certificate as an unauthorized error, and other I/O errors as ControlException.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.slf4j.Logger;

public class GatewaySocketProvider implements GatewaySocketSource {

    /**
     * Holds the socket from the latest open, which openSocket returns.
     */
    Connection2 socket;

	private String address;

    private final List<Gateway> gateways;
    private final GatewaySelector selector;

	private final Logger logger = LogFactory.getLogger(getClass());

	private SocketFactory socketFactory;

    /**
     * Each call creates a fresh provider, which starts with no chosen address.
     */
    public static class GatewaySocketProviderFactory implements Provider2 {

        private final SocketFactory socketFactory;
        private final List<Gateway> gateways;
        private final GatewaySelector selector;

        @Override
        public Object newInstance() {
            return create();
        }

         public GatewaySocketProviderFactory(
             SocketFactory socketFactory,
             List<Gateway> gateways,
             GatewaySelector selector) {
             this.socketFactory = socketFactory;
             this.gateways = gateways;
             this.selector = selector;
         }

        public GatewaySocketSource create() {
            return new GatewaySocketProvider(socketFactory, gateways, selector);
        }
    }

    public GatewaySocketProvider(
        SocketFactory socketFactory,
        List<Gateway> gateways,
        GatewaySelector selector) {

        this.socketFactory = socketFactory;
        this.gateways = gateways;
        this.selector = selector;
    }

    @Override
	public Connection2 openSocket() throws ControlException {
		connectSocket();
		return socket;
	}

	private String selectGateway() throws NoGatewayException {
		return selector.select(gateways).getHost();
	}

	private void connectSocket() throws ControlException {

		try {
			// After a success the address stays set, so the next open reconnects to the same host.
			// After a failure it is null and the selector picks again.
			if (address == null) {
				address = selectGateway();
			}
			socket = socketFactory.createSocket(address, 443);
            socket.setName("CONTROL");
		} catch (NoGatewayException ex) {
			address = null;
			logger.error("No available gateway found!");
			throw ex;
		} catch (SSLPeerUnverifiedException ex) {
			address = null;
			logger.error("Failed to connect to gateway - "
                    + "invalid certificate: ", ex);
			throw new GatewayUnauthorizedException();
		} catch(IOException ex) {
			address = null;
			logger.error("Failed to connect to gateway: ", ex);
			throw new ControlException();
		}
	}

	@Override
	public String getAddress() {
		return address;
	}
}
