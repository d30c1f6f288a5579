/*
 * Test helper that gives each call a separately named H2 database and publishes its URL through
 * db.url, so the next Conn.Connect() opens that database.
 */
package CAD;

import org.h2.tools.RunScript;

import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;

/** Points db.url at a new in-memory H2 database in Oracle mode, the stand-in for Oracle XE. */
final class BaseDePrueba {

    /**
     * Incremented before use, so names run prueba1, prueba2 and so on; it is not synchronized.
     */
    private static int contador;

    /** A database with src/main/resources/schema.sql loaded once. */
    static void conEsquema() throws Exception {
        String url = sinEsquema();
        try (Connection c = DriverManager.getConnection(url, DataConnection.USER, DataConnection.PASSWORD);
             Reader esquema = new InputStreamReader(BaseDePrueba.class.getResourceAsStream("/schema.sql"))) {
            // The script runs on its own connection, which is closed here; DB_CLOSE_DELAY=-1 in
            // the URL keeps the loaded tables alive for later connections.
            RunScript.execute(c, esquema);
        }
    }

    /** An empty database, on which every query fails. */
    static String sinEsquema() {
        String url = "jdbc:h2:mem:prueba" + (++contador) + ";MODE=Oracle;DB_CLOSE_DELAY=-1";
        System.setProperty("db.url", url);
        return url;
    }
}
