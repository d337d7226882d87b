/*
 * Produces a value chosen by the integer kind each time a() is called. Kinds 0 to 3 build filled
 * vector images on a 24-unit grid. Kind 4 builds a one-day self-signed certificate and wraps it
 * with its key pair. Kinds 6 and 7 build two media items that share one recipe. The remaining
 * kinds return constants, fresh objects or null, or throw. Nothing is cached, so every call
 * rebuilds its value, including a new key pair for kind 4.
 */
package app.provider

import app.flow.f2_2

import a2.u0_2
import a2.w_2

import androidx.work.impl.WorkDatabase_Impl

import com.garvalix.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService

import f2.h0_2
import f2.t_2
import f2.x_2
import f2.z_2

import fc.d2_2
import fc.t0_2

import java.math.BigInteger
import java.net.InetAddress
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateKey
import java.util.Arrays
import java.util.NoSuchElementException

import rj.i0_2

import uk.q_2
import uk.r_2
import uk.u_2
import uk.v_2

import y0.g0_2
import y0.z0_2

import z0.a0_2
import z0.d0_2
import z0.m0_2
import z0.n0_2
import z0.s_2

import z5.b0_2
import z5.e0_2
import z5.j0_2
import z5.k0_2

/**
 * kind is set once at construction and is the only state; a() reads it and never changes it.
 */
class ValueFactory(val kind: Int): dj.a_2 {

	/**
	 * Any WorkDatabase_Impl gives kind 9; the argument itself is neither stored nor read.
	 */
	constructor(impl: WorkDatabase_Impl) : this(9)

	override fun a(): Any? {
		when (kind) {
			0 -> {
				val builder = f2.e_2("Filled.Repeat", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
				h0_2.a
				val fill = u0_2(w_2.b)
				val path = bk.w_2(1)
				// The icon is two closed shapes: the first starts at (7,7), the second at (17,17),
				// and each ends with k() before the next begins.
				path.s(7f, 7f)
				path.p(10f)
				path.v(3f)
				path.r(4f, -4f)
				path.r(-4f, -4f)
				path.v(3f)
				path.q(5f, 5f)
				path.v(6f)
				path.p(2f)
				path.q(7f, 7f)
				path.k()
				path.s(17f, 17f)
				path.q(7f, 17f)
				path.v(-3f)
				path.r(-4f, 4f)
				path.r(4f, 4f)
				path.v(-3f)
				path.p(12f)
				path.v(-6f)
				path.p(-2f)
				path.v(4f)
				path.k()
				f2.e_2.a(builder, path.a, fill)
				return builder.b()
			}
			1 -> {
				val builder = f2.e_2("Filled.Settings", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
				h0_2.a
				val fill = u0_2(w_2.b)
				val path = bk.w_2(1)
				path.s(19.14f, 12.94f)
				path.m(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
				path.m(0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
				path.r(2.03f, -1.58f)
				path.m(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
				path.r(-1.92f, -3.32f)
				path.m(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
				path.r(-2.39f, 0.96f)
				path.m(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
				path.q(14.4f, 2.81f)
				path.m(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
				path.p(-3.84f)
				path.m(-0.24f, 0f, -0.43f, 0.17f, -0.47f, 0.41f)
				path.q(9.25f, 5.35f)
				path.l(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
				path.q(5.24f, 5.33f)
				path.m(-0.22f, -0.08f, -0.47f, 0f, -0.59f, 0.22f)
				path.q(2.74f, 8.87f)
				path.l(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
				path.r(2.03f, 1.58f)
				path.l(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12f)
				// nodes refers to path.a itself, so nodes added directly and nodes added through
				// path methods go into the one list handed to the builder at the end.
				val curve = x_2(0.02f, 0.64f, 0.07f, 0.94f)
				val nodes = path.a
				nodes.add(curve)
				path.r(-2.03f, 1.58f)
				path.m(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
				path.r(1.92f, 3.32f)
				path.m(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
				path.r(2.39f, -0.96f)
				path.m(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
				path.r(0.36f, 2.54f)
				path.m(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
				path.p(3.84f)
				path.m(0.24f, 0f, 0.44f, -0.17f, 0.47f, -0.41f)
				path.r(0.36f, -2.54f)
				path.m(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
				path.r(2.39f, 0.96f)
				path.m(0.22f, 0.08f, 0.47f, 0f, 0.59f, -0.22f)
				path.r(1.92f, -3.32f)
				path.m(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
				path.q(19.14f, 12.94f)
				path.k()
				path.s(12f, 15.6f)
				path.m(-1.98f, 0f, -3.6f, -1.62f, -3.6f, -3.6f)
				nodes.add(x_2(1.62f, -3.6f, 3.6f, -3.6f))
				nodes.add(x_2(3.6f, 1.62f, 3.6f, 3.6f))
				nodes.add(f2.p_2(13.98f, 15.6f, 12f, 15.6f))
				path.k()
				f2.e_2.a(builder, nodes, fill)
				return builder.b()
			}
			2 -> {
				val builder = f2.e_2("Filled.Speed", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
				h0_2.a
				val fill = u0_2(w_2.b)
				val path = bk.w_2(1)
				path.s(20.38f, 8.57f)
				path.r(-1.23f, 1.85f)
				path.i(8f, 8f, -0.22f, 7.58f, true)
				path.q(5.07f, 18f)
				val arc = f2.i_2(8f, 8f, 0f, false, true, 15.58f, 6.85f)
				val nodes = path.a
				nodes.add(arc)
				path.r(1.85f, -1.23f)
				nodes.add(f2.i_2(10f, 10f, 0f, false, false, 3.35f, 19f))
				path.i(2f, 2f, 1.72f, 1f, false)
				path.p(13.85f)
				path.i(2f, 2f, 1.74f, -1f, false)
				path.i(10f, 10f, -0.27f, -10.44f, false)
				path.k()
				path.s(10.59f, 15.41f)
				path.i(2f, 2f, 2.83f, 0f, false)
				path.r(5.66f, -8.49f)
				path.r(-8.49f, 5.66f)
				path.i(2f, 2f, 0f, 2.83f, false)
				path.k()
				f2.e_2.a(builder, nodes, fill)
				return builder.b()
			}
			3 -> {
				val builder = f2.e_2("Filled.Stop", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
				h0_2.a
				val fill = u0_2(w_2.b)
				// The node list is filled directly, with no path helper: four entries starting at
				// (6,6), then the shared close node f2.j_2.c.
				val nodes = ArrayList<Any>(32)
				nodes.add(f2.n_2(6f, 6f))
				nodes.add(t_2(12f))
				nodes.add(z_2(12f))
				nodes.add(f2.l_2(6f))
				nodes.add(f2.j_2.c)
				f2.e_2.a(builder, nodes, fill)
				return builder.b()
			}
			4 -> {
				// Self-signed certificate for the local host names, valid for one day
				val hosts = ArrayList<String>()
				hosts.add("localhost")
				hosts.add("localhost.localdomain")
				// A fresh EC key pair of 256 bits is made on every call for this kind.
				val generator = KeyPairGenerator.getInstance("EC")
				generator.initialize(256, SecureRandom())
				val generateKeyPair = generator.generateKeyPair()
				val publicKeyAdapter = uk.l_2.f
				val publicKey = generateKeyPair.getPublic()
				val encoded = publicKey.getEncoded()
				// The encoded public key bytes are copied into a buffer and parsed back by the
				// adapter in uk.l_2.f into the key structure placed in the certificate.
				val encodedKey = vk.j_2.f(encoded)
				val keyBuffer = vk.g_2()
				keyBuffer.m0(encodedKey)
				val subjectPublicKeyInfo = publicKeyAdapter.a(q_2(keyBuffer)) as uk.t_2
				val tbsId = ArrayList<Any>()
				tbsId.add(a6.m.j0(uk.f_2("localhost", "2.5.4.3")))
				// The signature algorithm follows the private key type. An RSA key gets the
				// SHA-256 with RSA identifier. Any other key gets the ECDSA with SHA-256
				// identifier with parameters from vk.k_2.r.
				val algorithmId = if (generateKeyPair.getPrivate() is RSAPrivateKey) {
					uk.d_2(null, "1.2.840.113549.1.1.11")
				} else {
					val emptyParameters = vk.k_2.r
					uk.d_2(emptyParameters, "1.2.840.10045.4.3.2")
				}
				val standardSerialNumber = BigInteger.ONE
				val currentTimeMillis = System.currentTimeMillis()
				// Validity starts at the current time and ends 86,400,000 ms later, which is 24
				// hours.
				val validuntilepochtime = v_2(currentTimeMillis, currentTimeMillis + 86400000L)
				val tbssubjectpublickeyid = ArrayList<Any>()
				// The extension is added only when there are hosts; with both local names added
				// above, it is always added here.
				if (!hosts.isEmpty()) {
					val list = qi.n_2.K0(hosts, 10)
					val resultArray = ArrayList<Any>(list)
					val iterator = hosts.iterator()
					while (iterator.hasNext()) {
						val it = iterator.next()
						// Names that match the pattern in dk.d_2.a.o become address bytes from
						// InetAddress.getByName, tagged with uk.l_2.c; every other name stays a
						// string tagged with uk.l_2.b.
						val generalName = if (dk.d_2.a.o.matcher(it).matches()) {
							val tbsId2 = uk.l_2.c
							val address = InetAddress.getByName(it).getAddress()
							val addressBytes = vk.j_2.f(address)
							Pair(tbsId2, addressBytes)
						} else {
							val tbsId3 = uk.l_2.b
							Pair(tbsId3, it)
						}
						resultArray.add(generalName)
					}
					tbssubjectpublickeyid.add(r_2(resultArray, "2.5.29.17", true))
				}
				// 2L is the version field, which X.509 uses to encode version 3. BigInteger.ONE is
				// the serial number, so every certificate made here has serial 1.
				val tbsCertificate = u_2(2L, standardSerialNumber, algorithmId, tbsId, validuntilepochtime, tbsId, subjectPublicKeyInfo, null, null, tbssubjectpublickeyid)
				val algorithm = algorithmId.a
				// The signature name is derived back from the OID chosen above; an OID other than
				// these two throws before anything is signed.
				val str = if (algorithm == "1.2.840.113549.1.1.11") {
					"SHA256WithRSA"
				} else if (algorithm == "1.2.840.10045.4.3.2") {
					"SHA256withECDSA"
				} else {
					throw IllegalStateException("unexpected signature algorithm: " + algorithm)
				}
				val signature = Signature.getInstance(str)
				signature.initSign(generateKeyPair.getPrivate())
				val tbsId4 = uk.l_2.g
				// Only the encoded tbsCertificate bytes are signed, so all of its fields must be
				// final before this point.
				signature.update(uk.m.b(tbsId4, tbsCertificate).r())
				val signatureBytes = signature.sign()
				val signatureValue = vk.j_2.f(signatureBytes)
				val bitString = uk.j_2(signatureValue, 0)
				// The full structure pairs the signed part, the same algorithm id and the
				// signature, then is encoded with the adapter in uk.l_2.h.
				val certificateStructure = uk.k_2(tbsCertificate, algorithmId, bitString)
				val tbsId5 = uk.l_2.h
				val tbsCertificateXYZ = uk.m.b(tbsId5, certificateStructure)
				// The platform X.509 factory re-parses the encoding so the result is a standard
				// X509Certificate. All three failure types are rewrapped as
				// IllegalArgumentException with one message.
				val certificate = try {
					val factory = CertificateFactory.getInstance("X.509")
					val certificateBuffer = vk.g_2()
					certificateBuffer.m0(tbsCertificateXYZ)
					val certificates = factory.generateCertificates(vk.f_2(certificateBuffer, 0))
					qi.m.i1(certificates) as X509Certificate
				} catch (e: NoSuchElementException) {
					throw IllegalArgumentException("failed to decode certificate", e)
				} catch (e: IllegalArgumentException) {
					throw IllegalArgumentException("failed to decode certificate", e)
				} catch (e: GeneralSecurityException) {
					throw IllegalArgumentException("failed to decode certificate", e)
				}
				val heldCertificate = sk.b_2(generateKeyPair, certificate)
				// The certificate is set as the held certificate together with its key pair, and
				// the intermediates are set to an empty array. It is also added to the list in q
				// before t() builds the result.
				val handshakeBuilder = f2_2(21)
				val intermediates = arrayOf<X509Certificate>()
				handshakeBuilder.s = heldCertificate
				handshakeBuilder.p = Arrays.copyOf(intermediates, 0)
				(handshakeBuilder.q as ArrayList<X509Certificate>).add(certificate)
				return handshakeBuilder.t()
			}
			5 -> {
				// u0.f_2.a is read and discarded; this kind returns null.
				u0.f_2.a
				return null
			}
			6 -> {
				val clippingBuilder = z5.x_2()
				t0_2.p
				d2_2.s
				val liveBuilder = b0_2()
				val requestMetadata = e0_2.d
				val metadataBuilder = j0_2()
				// These three flags are set on the builder before it is passed to k0_2, so later
				// changes to the builder would not be part of metadata.
				metadataBuilder.q = true
				metadataBuilder.G = 0
				metadataBuilder.r = false
				val metadata = k0_2(metadataBuilder)
				z5.h0_2.g
				val clipping = z5.z_2(clippingBuilder)
				val liveConfiguration = z5.c0_2(liveBuilder)
				// Kinds 6 and 7 build the same structure and differ only in this id string, with
				// kind 7 using __ROOT__. Edits to one branch need matching edits to the other.
				return z5.h0_2("__QARI__", clipping, null, liveConfiguration, metadata, requestMetadata)
			}
			7 -> {
				// Reading QuranBrowsableAudioPlaybackService.C is the only step beyond what kind 6
				// does.
				QuranBrowsableAudioPlaybackService.C
				val clippingBuilder = z5.x_2()
				t0_2.p
				d2_2.s
				val liveBuilder = b0_2()
				val requestMetadata = e0_2.d
				val metadataBuilder = j0_2()
				metadataBuilder.q = true
				metadataBuilder.G = 0
				metadataBuilder.r = false
				val metadata = k0_2(metadataBuilder)
				z5.h0_2.g
				val clipping = z5.z_2(clippingBuilder)
				val liveConfiguration = z5.c0_2(liveBuilder)
				return z5.h0_2("__ROOT__", clipping, null, liveConfiguration, metadata, requestMetadata)
			}
			8 -> {
				// Kind 8 never returns a value; every call throws.
				throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
			}
			9 -> {
				// A new da.f_2 with argument 0 is built on each call.
				return da.f_2(0)
			}
			10 -> {
				i0_2.a
				return yj.d_2.q
			}
			11 -> {
				g0_2.a
				return null
			}
			12 -> {
				return z0_2.b
			}
			13 -> {
				// Colors come from packed numeric values through a2.e0_2.e. white and black come
				// from w_2 constants, and each fills several argument slots of z0.m.
				val primary = a2.e0_2.e(4284612846L)
				val primaryVariant = a2.e0_2.e(4281794739L)
				val secondary = a2.e0_2.e(4278442694L)
				val secondaryVariant = a2.e0_2.e(4278290310L)
				val white = w_2.c
				val error = a2.e0_2.e(4289724448L)
				val black = w_2.b
				return z0.m(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white, true)
			}
			14 -> {
				z0.o_2.a
				// Returns the boxed float 1.0f; z0.o_2.a is read and discarded.
				return 1.0f
			}
			15 -> {
				z0.w_2.a
				return s_2.a
			}
			16 -> {
				return p3.f_2(0)
			}
			17 -> {
				z0.x_2.a
				return true
			}
			18 -> {
				// Kinds 18, 19 and 21 create a new object on each call, while kind 20 returns the
				// shared n0_2.a.
				return a0_2()
			}
			19 -> {
				return d0_2()
			}
			20 -> {
				return n0_2.a
			}
			21 -> {
				return m0_2()
			}
			else -> {
				// Any kind not listed above, including negative values, returns a new we.a_2.
				return we.a_2()
			}
		}
	}
}
