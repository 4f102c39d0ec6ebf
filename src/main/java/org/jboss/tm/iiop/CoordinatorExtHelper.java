/*
 * Converts CoordinatorExt references to and from CORBA Any values and IIOP streams, and narrows
 * generic CORBA references to CoordinatorExt. Reading and extracting both go through narrow, which
 * returns a local CoordinatorExt as is and otherwise wraps the reference's delegate in a
 * _CoordinatorExtStub.
 */
package org.jboss.tm.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class CoordinatorExtHelper
{

    public static void insert(Any any, CoordinatorExt val)
    {
        any.insert_Object(val);
    }

    public static CoordinatorExt extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Builds a fresh type code on each call from the repository id returned by id().
        return ORB.init().create_interface_tc(id(), "CoordinatorExt");
    }

    public static String id()
    {
        return "IDL:org/jboss/tm/iiop/CoordinatorExt:1.0";
    }

    public static CoordinatorExt read(InputStream is)
    {
        return narrow(is.read_Object(org.jboss.tm.iiop._CoordinatorExtStub.class));
    }

    public static void write(OutputStream os, CoordinatorExt val)
    {
        os.write_Object(val);
    }

    public static CoordinatorExt narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof CoordinatorExt)
            return (CoordinatorExt)obj;
        // _is_a may ask the remote object about the repository id; a mismatch throws BAD_PARAM
        // rather than returning null.
        if (obj._is_a(id()))
        {
            _CoordinatorExtStub stub = new _CoordinatorExtStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        } else
        {
            throw new BAD_PARAM("Narrow failed");
        }
    }

    public static CoordinatorExt unchecked_narrow(final org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof CoordinatorExt)
        {
            return (CoordinatorExt)obj;
        } else
        {
            // No type check is made here; a reference that is not an ObjectImpl makes the cast
            // throw ClassCastException.
            _CoordinatorExtStub stub = new _CoordinatorExtStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
