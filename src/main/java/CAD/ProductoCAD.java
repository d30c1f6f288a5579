/*
 * Reads and writes rows of the PRODUCTO table through JDBC and maps each row to a Producto. Each
 * method opens its own Conn, runs one prepared statement, and closes the Conn in a finally block,
 * so no connection is kept between calls. Rows are split by the ACTIVO flag: getTodos lists rows
 * with 1 and getInactivos rows with 0, while desactivar and activar switch that flag. getTodos,
 * getInactivos and insertar print and rethrow failures. getProductoID, modificar,
 * actualizarUnidades, desactivar and activar only print them, so their callers never receive an
 * exception.
 */
package CAD;

import DTO.Producto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ProductoCAD {

    // METODO PARA OBTENER LOS PRODUCTOS ACTIVOS
    public List<Producto> getTodos() throws Exception {

        List<Producto> productos = new ArrayList<>();
        Conn connection = new Conn();

        try {
            connection.Connect();
            // SELECT * is read by column name below, so PRODUCTO must have id, Nombre, Cantidad,
            // Precio and precio_venta columns; JDBC matches these labels without regard to case.
            PreparedStatement query = connection.getConnection().prepareStatement("SELECT * FROM PRODUCTO WHERE ACTIVO=1");
            ResultSet result = query.executeQuery();

            while (result.next()) {
                Producto producto = new Producto(result.getInt("id"),result.getString("Nombre"), result.getInt("Cantidad"), result.getFloat("Precio"), result.getFloat("precio_venta"));
                productos.add(producto);
            }

        } catch (Exception e) {
            productos = null;
            System.out.println("ERROR OBTENIENDO PRODUCTOS " + e);
            throw e;

        } finally {
            // Runs after success and failure alike, so the connection opened by Connect is
            // released even when the query throws.
            connection.Close();
        }
        // When no row has ACTIVO=1, this is an empty list, not null.
        return productos;
    }

    // METODO PARA OBTENER LOS PRODUCTOS INACTIVOS
    public List<Producto> getInactivos() throws Exception {

        List<Producto> productos = new ArrayList<>();
        Conn connection = new Conn();

        try {
            connection.Connect();
            // Same mapping as getTodos, but keeps only rows whose ACTIVO flag is 0.
            PreparedStatement query = connection.getConnection().prepareStatement("SELECT * FROM PRODUCTO WHERE ACTIVO=0");
            ResultSet result = query.executeQuery();

            while (result.next()) {
                Producto producto = new Producto(result.getInt("id"),result.getString("Nombre"), result.getInt("Cantidad"), result.getFloat("Precio"), result.getFloat("precio_venta"));
                productos.add(producto);
            }

        } catch (Exception e) {
            productos = null;
            System.out.println("ERROR OBTENIENDO PRODUCTOS " + e);
            throw e;
        } finally {
            connection.Close();
        }
        return productos;
    }


    public void insertar(Producto producto) throws Exception {

        Conn connection = new Conn();
        try {
            connection.Connect();
            // The ID comes from SEQ_PRODUCTO.NEXTVAL, so any id already set on producto is
            // ignored; ACTIVO is not listed, so the new row gets that column's default.
            PreparedStatement query = connection.getConnection().prepareStatement("INSERT INTO PRODUCTO(ID,NOMBRE,CANTIDAD,PRECIO, PRECIO_VENTA) VALUES (SEQ_PRODUCTO.NEXTVAL, ?,?,?,?)");
            // Parameters 1 to 4 fill the four placeholders in the order NOMBRE, CANTIDAD, PRECIO,
            // PRECIO_VENTA.
            query.setString(1, producto.getNombre());
            query.setInt(2, producto.getCantidad());
            query.setFloat(3, producto.getPrecio());
            query.setFloat(4, producto.getPrecio_venta());

            query.executeUpdate();

        } catch (Exception e) {
            System.out.println("ERROR INSERTANDO PRODUCTOS " + e);
            throw e;

        } finally {
            connection.Close();
        }
    }
    // METODO PARA OBTENER PRODUCTO MEDIANTE SU ID
    public Producto getProductoID(int id){

        // Starts from an empty Producto, so an id with no matching row, or a caught error, returns
        // this object unchanged instead of null.
        Producto producto = new Producto();
        Conn connection = new Conn();
        try {
            connection.Connect();
            PreparedStatement query =  connection.getConnection().prepareStatement("SELECT * FROM producto WHERE id=?");
            query.setInt(1, id);
            ResultSet result=query.executeQuery();

            // Each pass overwrites every field, so if several rows matched, the values of the last
            // row read would be returned.
            while(result.next()){
                producto.setId(result.getInt("id"));
                producto.setNombre(result.getString("nombre"));
                producto.setCantidad(result.getInt("cantidad"));
                producto.setPrecio(result.getFloat("precio"));
                producto.setPrecio_venta(result.getFloat("precio_venta"));

            }

        }catch (Exception e){
            System.out.println("ERROR INSERTANDO PRODUCTOS " + e);
        }finally {
            connection.Close();
        }
        return producto;
    }

    //MODIFICAR

    public void modificar (Producto producto){
        Conn connection = new Conn();
        try {
            connection.Connect();

            // Replaces all four editable columns of the row whose ID equals producto.getId(); an
            // unknown id updates zero rows and raises no error.
            PreparedStatement query = connection.getConnection().prepareStatement("UPDATE PRODUCTO SET NOMBRE=?, CANTIDAD=?, PRECIO=?, PRECIO_VENTA=?  WHERE ID=?");

            query.setString(1,producto.getNombre());
            query.setInt(2,producto.getCantidad());
            query.setFloat(3,producto.getPrecio());
            query.setFloat(4,producto.getPrecio_venta());
            query.setInt(5,producto.getId());

            query.executeUpdate();


        }catch(Exception e){
            System.out.println("ERROR ACTUALIZANDO PRODUCTOS " + e);
        }finally {
            connection.Close();
        }
    }

    //SUMAR UNIDADES A LA CANTIDAD DEL PRODUCTO

    public void actualizarUnidades(Producto producto){
        Conn connection=new Conn();
        try{
            connection.Connect();

            // Adds instead of replacing: producto.getCantidad() is a delta, e.g. a stored 10 with
            // a cantidad of 5 becomes 15, and a negative value subtracts.
            PreparedStatement query= connection.getConnection().prepareStatement("UPDATE PRODUCTO SET CANTIDAD=(CANTIDAD + ?) WHERE  ID=?");

            query.setInt(1,producto.getCantidad());
            query.setInt(2,producto.getId());

            query.executeUpdate();

        } catch (Exception e){
            System.out.println("ERROR ACTUALIZANDO UNIDADES " + e);
        } finally {
            connection.Close();
        }
    }

    //DESACTIVAR PRODUCTO

    public void desactivar(int id){

        Conn connection = new Conn();
        try {
            connection.Connect();
            // The row is kept; it just moves from getTodos' results to getInactivos'.
            PreparedStatement query = connection.getConnection().prepareStatement("UPDATE PRODUCTO SET ACTIVO=0 WHERE ID=?");

            query.setInt(1,id);

            query.executeUpdate();
        }catch(Exception e){
            System.out.println("ERROR DESACTIVANDO PRODUCTOS " + e);
        } finally {
            connection.Close();
        }
    }


    //ACTIVAR PRODUCTO

    public void activar(int id){
        Conn connection = new Conn();
        try {
            connection.Connect();
            // Reverses desactivar, so the row appears in getTodos again.
            PreparedStatement query = connection.getConnection().prepareStatement("UPDATE PRODUCTO SET ACTIVO=1 WHERE ID=?");

            query.setInt(1,id);

            query.executeUpdate();
        }catch(Exception e){
            System.out.println("ERROR ACTIVANDO PRODUCTOS " + e);
        } finally {
            connection.Close();
        }

    }

}
