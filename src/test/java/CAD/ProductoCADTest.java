/*
 * Tests ProductoCAD against a new schema database for each test. base() inserts one product, and
 * each test then reads, changes, deactivates or reactivates it and checks the stored values
 * through getTodos, getProductoID and getInactivos. The last test switches to an empty database to
 * see how each method reacts when its query fails.
 */
package CAD;

import DTO.Producto;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProductoCADTest {

    /**
     * JUnit builds a new test instance for each test method, so cad is fresh each time as well.
     */
    private final ProductoCAD cad = new ProductoCAD();

    /** Each test starts with one product, inserted with id 99, which SEQ_PRODUCTO replaces by 1. */
    @BeforeEach
    void base() throws Exception {
        BaseDePrueba.conEsquema();
        cad.insertar(new Producto(99, "Arroz", 10, 1.5f, 2.25f));
    }

    private static void assertArroz(Producto p) {
        assertEquals(1, p.getId());
        assertEquals("Arroz", p.getNombre());
        assertEquals(10, p.getCantidad());
        assertEquals(1.5f, p.getPrecio());
        assertEquals(2.25f, p.getPrecio_venta());
    }

    @Test
    void insertarYGetTodos() throws Exception {
        List<Producto> activos = cad.getTodos();
        assertEquals(1, activos.size());
        assertArroz(activos.get(0));
    }

    @Test
    void getProductoID() {
        assertArroz(cad.getProductoID(1));

        // An unknown id gives an empty Producto rather than null: id 0 and nombre null.
        Producto desconocido = cad.getProductoID(7);
        assertEquals(0, desconocido.getId());
        assertNull(desconocido.getNombre());
    }

    @Test
    void modificar() {
        cad.modificar(new Producto(1, "Arroz integral", 6, 1.25f, 3f));

        Producto p = cad.getProductoID(1);
        assertEquals("Arroz integral", p.getNombre());
        assertEquals(6, p.getCantidad());
        assertEquals(1.25f, p.getPrecio());
        assertEquals(3f, p.getPrecio_venta());
    }

    @Test
    void actualizarUnidades() {
        // cantidad is added to the stock: 10 + 5 = 15, then 15 + (-3) = 12.
        cad.actualizarUnidades(new Producto(1, null, 5, 0f, 0f));
        assertEquals(15, cad.getProductoID(1).getCantidad());

        cad.actualizarUnidades(new Producto(1, null, -3, 0f, 0f));
        assertEquals(12, cad.getProductoID(1).getCantidad());
    }

    @Test
    void desactivarYGetInactivos() throws Exception {
        cad.desactivar(1);

        // Deactivation hides the row from getTodos but keeps it, with its values, in getInactivos.
        assertTrue(cad.getTodos().isEmpty());
        List<Producto> inactivos = cad.getInactivos();
        assertEquals(1, inactivos.size());
        assertArroz(inactivos.get(0));
    }

    @Test
    void activar() throws Exception {
        cad.desactivar(1);
        cad.activar(1);

        assertTrue(cad.getInactivos().isEmpty());
        assertEquals(1, cad.getTodos().size());
    }

    @Test
    void sinEsquemaGetTodosEInsertarFallanYGetProductoIDDaVacio() {
        // From here, the next connection opens a database with no tables.
        BaseDePrueba.sinEsquema();

        assertThrows(Exception.class, cad::getTodos);
        assertThrows(Exception.class, () -> cad.insertar(new Producto(0, "Pan", 4, 0.5f, 0.75f)));
        // getProductoID does not throw when its query fails; it returns the same empty Producto as
        // for an unknown id.
        assertEquals(0, cad.getProductoID(1).getId());
    }
}
