/*
 * Declares a CORBA object type that adds no operations of its own.
 */
package org.jboss.tm.iiop;

public interface CoordinatorExt extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
