/*
 * Exercises CoordinatorExtHelper against a real ORB and its root POA, which init creates once and
 * all tests share. References come from create_reference, which needs no servant. Only
 * checkedNarrow activates the POA manager, just before its case with a servant that reports
 * another interface. JUnit fixes no test order, so that activation stays in force for any test
 * that runs after it.
 */
package org.jboss.tm.iiop;

import static org.jboss.tm.iiop.CoordinatorExtHelper.*;
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

public class CoordinatorExtHelperTest
{
    static final String ID = "IDL:org/jboss/tm/iiop/CoordinatorExt:1.0";
    static ORB orb;
    static POA poa;

    @BeforeClass
    public static void init() throws Exception
    {
        orb = ORB.init(new String[0], null);
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    }

    /**
     * Passes when the narrowed stub shares the original reference's delegate, so narrowing wrapped
     * the same ORB object; a cast fails if ext is no _CoordinatorExtStub.
     */
    static void assertStubOf(org.omg.CORBA.Object ref, CoordinatorExt ext)
    {
        assertSame(((ObjectImpl)ref)._get_delegate(), ((_CoordinatorExtStub)ext)._get_delegate());
    }

    @Test
    public void insertAndExtract() throws Exception
    {
        CoordinatorExt ext = narrow(poa.create_reference(ID));
        Any any = orb.create_any();
        insert(any, ext);
        // Requires extract to return the very instance that was inserted.
        assertSame(ext, extract(any));
    }

    @Test
    public void typeAndId() throws Exception
    {
        assertEquals(ID, id());
        assertEquals(ID, type().id());
    }

    @Test
    public void writeAndRead() throws Exception
    {
        org.omg.CORBA.Object ref = poa.create_reference(ID);
        OutputStream os = orb.create_output_stream();
        write(os, narrow(ref));
        CoordinatorExt ext = read(os.create_input_stream());
        // Compared by _is_equivalent rather than identity, since read yields a reference decoded
        // from the stream.
        assertTrue(ext._is_equivalent(ref));
    }

    @Test
    public void checkedNarrow() throws Exception
    {
        assertNull(narrow(null));
        org.omg.CORBA.Object ref = poa.create_reference(ID);
        CoordinatorExt ext = narrow(ref);
        assertStubOf(ref, ext);
        // Narrowing a value already of this type must return it unchanged.
        assertSame(ext, narrow(ext));
        poa.the_POAManager().activate();
        // The servant lists only another interface id, so checked narrow must reject its reference
        // with BAD_PARAM.
        assertThrows(BAD_PARAM.class, () -> narrow(poa.servant_to_reference(new Servant()
        {
            public String[] _all_interfaces(POA p, byte[] id)
            {
                return new String[] {"IDL:Other:1.0"};
            }
        })));
    }

    @Test
    public void uncheckedNarrow() throws Exception
    {
        assertNull(unchecked_narrow(null));
        // Unchecked narrow must wrap even a reference whose type id names another interface.
        org.omg.CORBA.Object ref = poa.create_reference("IDL:Other:1.0");
        CoordinatorExt ext = unchecked_narrow(ref);
        assertStubOf(ref, ext);
        assertSame(ext, unchecked_narrow(ext));
    }
}
