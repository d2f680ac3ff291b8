/*
 * Stand-in for the JDBC-ODBC bridge driver, which left the JDK with Java 8. It is not the bridge:
 * it takes "jdbc:odbc:NAME" and hands it on to an HSQLDB database of that name, by default a file
 * database in baza/ under the working directory. The system property jdbc.odbc.hsqldb sets another
 * HSQLDB URL prefix (the tests use in-memory ones). An empty user stands for HSQLDB's default user.
 * On connecting, it creates the tables missing from the schema script NAME.sql on the classpath.
 */
package sun.jdbc.odbc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

    private static final String PREFIKS = "jdbc:odbc:";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String izvor = url.substring(PREFIKS.length());
        String user = info.getProperty("user", "");
        Connection connection = DriverManager.getConnection(
                System.getProperty("jdbc.odbc.hsqldb", "jdbc:hsqldb:file:baza/") + izvor,
                user.isEmpty() ? "SA" : user, info.getProperty("password", ""));
        napraviTabele(connection, izvor);
        return connection;
    }

    private void napraviTabele(Connection connection, String izvor) throws SQLException {
        try (InputStream in = JdbcOdbcDriver.class.getResourceAsStream("/" + izvor + ".sql");
                Statement statement = connection.createStatement()) {
            if (in == null) {
                return;
            }
            // The real bridge runs no script at all. Here each semicolon ends a statement, so a
            // schema script can hold no semicolon inside a literal.
            for (String upit : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!upit.isBlank()) {
                    statement.execute(upit);
                }
            }
        } catch (IOException ex) {
            throw new SQLException(ex);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIKS);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
