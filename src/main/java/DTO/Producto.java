/*
 * Plain holder for one product row, passed between the data layer and its callers through getters
 * and setters. The no-argument constructor leaves id and cantidad at 0, both prices at 0.0 and
 * nombre null, and the product tests read that state as "not found".
 */
package DTO;

public class Producto {

    private int id;
    private String nombre;
    /**
     * In calls to actualizarUnidades, the tests use cantidad as a change to the stock, and it can
     * be negative.
     */
    private int cantidad;
    /**
     * Prices are float, so 1.5 and 2.25 are exact, while a value such as 0.1 is held only
     * approximately.
     */
    private float precio;
    private float precio_venta;

    public Producto() {
    }

    public Producto(int id, String nombre, int cantidad, float precio, float precio_venta) {
        this.id = id;
        this.nombre = nombre;
        this.cantidad = cantidad;
        this.precio = precio;
        this.precio_venta = precio_venta;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public float getPrecio() {
        return precio;
    }

    public void setPrecio(float precio) {
        this.precio = precio;
    }

    public float getPrecio_venta() {
        return precio_venta;
    }

    public void setPrecio_venta(float precio_venta) {
        this.precio_venta = precio_venta;
    }
}
