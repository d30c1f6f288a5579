/*
 * DataConnection.main must run without error against a database with the schema, and must throw
 * against an empty one.
 */
package CAD;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;

class DataConnectionTest {

    @Test
    void comprobacionDeConexion() throws Exception {
        BaseDePrueba.conEsquema();
        DataConnection.main(new String[0]);

        BaseDePrueba.sinEsquema();
        assertThrows(Exception.class, () -> DataConnection.main(new String[0]));
    }
}
