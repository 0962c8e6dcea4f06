// Launcher of the real OpenJMS 0.7.6 server, run here for the JMS button: it makes the server's
// tables, starts the server from openjms.xml beside this file, and serves the server's own HTTP
// tunnel servlet on port 8080. Nothing of the server is written here.
package openjms;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.exolab.jms.server.JmsServer;
import org.exolab.jms.server.http.servlet.HttpJmsServerServlet;
import org.exolab.jms.tools.db.DBTool;

public class OpenJMSServer {
	public static Server start() throws Exception {
		String config = "stubs/openjms/openjms.xml";
		new DBTool(config).create();
		new JmsServer(config).init();
		ServletContextHandler context = new ServletContextHandler();
		ServletHolder tunnel = context.addServlet(HttpJmsServerServlet.class, "/openjms/OpenJMSServer");
		tunnel.setInitParameter("org.exolab.jms.jndi.host", "localhost");
		tunnel.setInitParameter("org.exolab.jms.jndi.port", "3030");
		Server http = new Server(8080);
		http.setHandler(context);
		http.start();
		return http;
	}

	public static void main(String[] args) throws Exception {
		start().join();
	}
}
