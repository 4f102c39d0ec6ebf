/*
 * Round-trips a reference through CoordinatorExtHelper: a servantless root-POA reference is
 * narrowed, stored in an Any, extracted, marshalled to a stream and read back. It then prints the
 * stringified reference and the helper's TypeCode id before destroying the ORB.
 */
package org.jboss.tm.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POAHelper;

public class Example
{

    public static void main(String[] args) throws Exception
    {
        ORB orb = ORB.init(args, null);
        CoordinatorExt ext = CoordinatorExtHelper.narrow(POAHelper.narrow(orb.resolve_initial_references("RootPOA"))
            .create_reference(CoordinatorExtHelper.id()));
        Any any = orb.create_any();
        CoordinatorExtHelper.insert(any, ext);
        OutputStream os = orb.create_output_stream();
        CoordinatorExtHelper.write(os, CoordinatorExtHelper.extract(any));
        ext = CoordinatorExtHelper.read(os.create_input_stream());
        System.out.println(orb.object_to_string(ext) + "\n" + CoordinatorExtHelper.type().id());
        orb.destroy();
    }
}
