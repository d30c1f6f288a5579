/*
 * Wraps one JDBC connection: Connect() loads the driver class and opens the connection,
 * getConnection() hands it to callers, and Close() releases it, so Connect() must come first.
 */
package CAD;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * One database connection, opened by Connect() with the settings of DataConnection. The system
 * property db.url, when set, replaces DataConnection.URL (used to reach the stand-in database).
 */
public class Conn {

    private Connection connection;

    public void Connect() throws ClassNotFoundException, SQLException {
        Class.forName(DataConnection.DRIVER);
        // db.url is read on every call, so a test can point each new connect at a different
        // database.
        connection = DriverManager.getConnection(System.getProperty("db.url", DataConnection.URL), DataConnection.USER, DataConnection.PASSWORD);
    }

    public Connection getConnection() {
        // Stays null until Connect() succeeds.
        return connection;
    }

    public void Close() {
        try {
            // The guard lets Close() run even when Connect() failed or was never called; a failed
            // close is only printed, never thrown.
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            System.out.println("ERROR CERRANDO CONEXION " + e);
        }
    }
}
