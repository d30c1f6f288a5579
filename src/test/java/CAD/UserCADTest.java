/*
 * Inserts one USUARIO row through a plain Conn. Then checks that UserCAD.validarUsuer returns a
 * Usuario holding the name for a known user and an empty Usuario for an unknown one, and that it
 * throws once the database has no schema.
 */
package CAD;

import org.junit.jupiter.api.Test;

import java.sql.PreparedStatement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class UserCADTest {

    @Test
    void validarUsuer() throws Exception {
        BaseDePrueba.conEsquema();
        Conn connection = new Conn();
        connection.Connect();
        PreparedStatement query = connection.getConnection().prepareStatement("INSERT INTO USUARIO(USUARIO, PASSWORD) VALUES (?, ?)");
        query.setString(1, "ana");
        query.setString(2, "clave");
        query.executeUpdate();
        // The row remains after this close because the in-memory database is kept open.
        connection.Close();

        assertEquals("ana", new UserCAD().validarUsuer("ana").getUser());

        DTO.Usuario desconocido = new UserCAD().validarUsuer("luis");
        // An unknown user still gives a Usuario object, not null; only its name is null.
        assertNotNull(desconocido);
        assertNull(desconocido.getUser());

        BaseDePrueba.sinEsquema();
        // With no USUARIO table the query fails, and validarUsuer lets the exception propagate.
        assertThrows(Exception.class, () -> new UserCAD().validarUsuer("ana"));
    }
}
